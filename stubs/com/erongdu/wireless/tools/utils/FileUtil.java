/* Stand-in for erongdu's FileUtil (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

import java.io.File;

public class FileUtil {
    public static void createDir(String path) {
        new File(path).mkdirs();
    }
}
