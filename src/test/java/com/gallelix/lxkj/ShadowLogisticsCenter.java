/*
 * Lets ARouter initialise under Robolectric and start fresh in each test. loadRouterMap finds the
 * generated route root, provider and interceptor classes on the test class path once. On every
 * call it then hands each sorted name to LogisticsCenter's static register(String) by reflection.
 * resetARouter clears ARouter's static init flags and makes its executor run tasks inline.
 */
package com.gallelix.lxkj;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.reflect.ClassPath;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Registers ARouter's generated route tables as its Gradle plugin does on a device build (there is
 * no dex to scan under Robolectric).
 */
@Implements(value = LogisticsCenter.class, isInAndroidSdk = false)
public class ShadowLogisticsCenter {
    /**
     * Null until the first loadRouterMap call; after that the same list serves every later call,
     * so the class path is scanned only once.
     */
    private static List<String> generated;

    @Implementation
    protected static void loadRouterMap() throws IOException {
        if (generated == null) {
            // Only names of the form com.alibaba.android.arouter.routes.ARouter$$Root$$<word>
            // pass, with Providers or Interceptors allowed in place of Root. Sorting fixes the
            // registration order from run to run.
            generated = ClassPath.from(ShadowLogisticsCenter.class.getClassLoader()).getAllClasses().stream()
                    .map(ClassPath.ClassInfo::getName)
                    .filter(n -> n.matches("com\\.alibaba\\.android\\.arouter\\.routes\\.ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+"))
                    .sorted().collect(Collectors.toList());
        }
        for (String name : generated) {
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register", ClassParameter.from(String.class, name));
        }
    }

    /** ARouter's statics survive between tests: reset them before each Application.onCreate. */
    public static void resetARouter() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        Class<?> impl = ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(impl, "hasInit", false);
        ReflectionHelpers.setStaticField(impl, "debuggable", false);
        ReflectionHelpers.setStaticField(InterceptorServiceImpl.class, "interceptorHasInit", false);
        LogisticsCenter.suspend();
        // The overridden execute runs each task on the calling thread, so work ARouter hands to
        // its executor is done before that call returns; the pool's own threads are never used.
        ARouter.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new SynchronousQueue<>()) {
            @Override
            public void execute(Runnable task) {
                task.run();
            }
        });
    }
}
