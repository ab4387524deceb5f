package com.dorvilix.chaohaoyun.core;

/**
 * 监听器注册表接口
 */
public interface ListenerRegistry {
    /**
     * 查询是否处于活跃状态
     */
    boolean isActive();

    /**
     * 注册监听器
     *
     * @param listener 待注册的监听器
     */
    void addListener(RegisteredListener listener);
}
