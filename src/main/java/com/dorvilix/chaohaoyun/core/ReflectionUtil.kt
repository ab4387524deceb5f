/*
 * Routes every reflection request to one shared factory that is chosen once, when the object
 * initializes. Each method is a plain pass-through to that factory, so results depend entirely on
 * which implementation was loaded.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

/**
 * 反射工厂入口，优先使用完整反射实现
 */
object ReflectionUtil{

    /**
     * Tries to load the full reflection implementation by name. If the class is absent, can't be
     * instantiated, isn't accessible or has the wrong type, each catch yields null and the elvis
     * operator falls back to the basic ReflectionFactoryBase. Any other exception is not caught
     * and would make initialization of this object fail.
     */
    val factory: ReflectionFactoryBase = try {
        // newInstance calls the class's no-argument constructor.
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactoryBase
    } catch (e: IllegalAccessException) {
        null
    } catch (e: InstantiationException) {
        null
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: ClassCastException) {
        null
    } ?: ReflectionFactoryBase()

    /**
     * A single shared zero-length array that callers can reuse.
     */
    val emptyKClassArray: Array<KClassRef> = arrayOf()

    fun reflectionFunction(reference: FunctionReference): KFunctionRef {
        return factory.reflectionFunction(reference)
    }

    fun getOrCreateKotlinClass(jClass: Class<*>): KClassRef {
        return factory.getOrCreateKotlinClass(jClass)
    }

    fun getOrCreateKotlinPackage(jClass: Class<*>): KPackageRef {
        // The factory always receives an empty string as its second argument here.
        return factory.getOrCreateKotlinPackage(jClass, "")
    }

    fun mutableProperty0(reference: MutablePropertyReference0): MutablePropertyRef {
        return factory.mutableProperty0(reference)
    }

    fun mutableProperty1(reference: MutablePropertyReference1): MutableProperty1Ref {
        return factory.mutableProperty1(reference)
    }

    fun mutableProperty2(reference: MutablePropertyReference2): MutableProperty2Ref {
        return factory.mutableProperty2(reference)
    }

    fun property0(reference: PropertyReference0): ValueProperty {
        return factory.property0(reference)
    }

    fun property1(reference: PropertyReference1): Property1Ref {
        return factory.property1(reference)
    }

    fun property2(reference: PropertyReference2): Property2Ref {
        return factory.property2(reference)
    }

    fun renderType(type: KTypeRef): String {
        return factory.renderType(type)
    }

    fun renderLambda(lambda: Lambda<*>): String {
        return factory.renderLambda(lambda)
    }

}
