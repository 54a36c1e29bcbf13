/*
 * Subclasses FileProvider and adds a static configure method taking a base path.
 */
package com.misara.cyzl.ACarWashSJ.utils;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
    public static void configure(String basePath) {
    }
}
