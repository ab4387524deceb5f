/*
 * Looks up the Java module name of a continuation's class through reflection, so the same code
 * runs on runtimes with and without the module system. The first call resolves three Method
 * handles and stores them in cachedHandles. If that lookup fails, the UNAVAILABLE sentinel is
 * stored instead. Later calls reuse whatever was stored and invoke getModule, getDescriptor and
 * name in turn on the class, its module and its descriptor.
 */
package com.dorvilix.chaohaoyun.core

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * 模块化版本检测
 * 在 Java 9+ 中通过反射获取模块名称的辅助类。
 * 此类尝试动态访问 Java 9+ 模块系统的 API（模块/模块描述符）
 * 如果这些 Java 9 类在运行时不可用（如在更早的 JVM 版本上运行），缓存会防止重复的失败查找。
 */
object ModuleNameResolver {
    // 模块句柄的缓存
    private var cachedHandles: ModuleHandles? = null

    /**
     * 持有反射方法的容器，用于获取模块名称。
     */
    private class ModuleHandles(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?,
    )

    /**
     * 表示反射 API 在运行时不可用。使用 null 字段来指示调用 `getModuleName` 应立即返回 null。
     */
    private val UNAVAILABLE = ModuleHandles(null, null, null)

    /**
     * 使用反射解析模块句柄（Method 对象）。
     *
     * 此函数尝试访问表示模块化 Java 系统关键类的方法：
     * - Class.getModule()
     * - Module.getDescriptor()
     * - ModuleDescriptor.name()
     *
     * 如果发生任何异常（例如缺少 Java 9 类），它返回一个表示 API 不可用的句柄集。
     *
     * @param continuation 用于从其获取类加载器的协程延续实例。
     * @return 包含可用的反射句柄（或 UNAVAILABLE）的 ModuleHandles 实例。
     */
    private fun resolveHandles(continuation: BaseContinuationImpl): ModuleHandles {
        return try {
            // getModule is looked up on Class itself, while Module and ModuleDescriptor are loaded
            // by name through the continuation's class loader. A runtime lacking any of them
            // throws here and falls through to the catch.
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val descriptorClass = continuation::class.java.classLoader
                .loadClass("java.lang.Module")
            val getDescriptorMethod = descriptorClass.getDeclaredMethod("getDescriptor")
            val moduleDescriptorClass = continuation::class.java.classLoader
                .loadClass("java.lang.module.ModuleDescriptor")
            val nameMethod = moduleDescriptorClass.getDeclaredMethod("name")
            ModuleHandles(
                getModuleMethod = getModuleMethod,
                getDescriptorMethod = getDescriptorMethod,
                nameMethod = nameMethod,
            )
        } catch (e: Exception) {
            // Whether lookup succeeded or failed, the result is also written to cachedHandles, so
            // later calls skip resolution.
            UNAVAILABLE
        }.also { cachedHandles = it }
    }

    /**
     * 尝试获取协程延续类所属模块的名称。
     *
     * 如果当前 JVM 版本不支持 Java 9 的模块系统，或模块 API 不可用，此函数将返回 null。
     * 结果会被缓存，以避免重复检测的开销。
     *
     * @param continuation 给定对象运行的协程延续实例。
     * @return Java 9+ 模块的名称字符串，如果不可用则返回 null。
     */
    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val handles = cachedHandles ?: resolveHandles(continuation)
        // An identity check suffices because the single UNAVAILABLE instance is the only value
        // ever used to mark a failed lookup.
        if (handles === UNAVAILABLE) return null

        val module = handles.getModuleMethod?.invoke(continuation::class.java) ?: return null
        // Each reflective step stops with null on a null result. An unnamed module has no
        // descriptor, so getDescriptor yields null and the method returns null.
        val descriptor = handles.getDescriptorMethod?.invoke(module) ?: return null
        // The as? cast returns null rather than throwing if name() yields something other than a
        // String.
        return handles.nameMethod?.invoke(descriptor) as? String
    }
}
