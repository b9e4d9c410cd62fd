package app.mvp;

/**
 * MVP 封装，model 模块
 */
public interface MvpModel {
}
