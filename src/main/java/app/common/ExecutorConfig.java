package app.common;

/**
 * Settings a {@link ExecutorHolder.Pool} may be given; the pool reads none.
 */
public class ExecutorConfig {
}
