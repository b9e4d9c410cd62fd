/*
 * Looks up one name and returns the list of matching strings.
 */
package app.base.common;

import java.util.List;

/**
 * 查询接口，一个传入参数，一个返回查询结果
 */
public interface Lookup {
    List<String> lookup(String name);
}
