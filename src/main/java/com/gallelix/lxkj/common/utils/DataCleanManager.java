/*
 * getCacheSize walks a tree summing file lengths and formats the total. deleteFolderFile removes
 * the tree children first, because File.delete cannot remove a directory that still has entries.
 */
package com.gallelix.lxkj.common.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小的计算与清除
 */
public class DataCleanManager {

    /**
     * @return 目录的大小，如 "12.5KB"
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles is null for a plain file or an unlistable directory, so that path counts as
        // its own length.
        if (files == null) {
            return file.length();
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * 删除目录下的文件和子目录
     *
     * @param deleteThisPath 是否连同目录本身一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) throws Exception {
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        // The given path survives only if it is a directory and deleteThisPath is false; a plain
        // file path is deleted either way.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Example: 12800 bytes give "12.5KB"; 1048576 bytes reach 1024 KB, fail this test and
        // become "1.0MB".
        if (kiloByte < 1024) {
            return new BigDecimal(kiloByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return new BigDecimal(megaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(megaByte / 1024).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
