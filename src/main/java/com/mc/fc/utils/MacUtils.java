/*
 * Reads the device's network hardware address from sysfs: first the wlan0 address through a
 * spawned cat process, then, if that yields nothing, the eth0 address file read directly. Each
 * failure is printed and swallowed, so the result is an empty string when neither source works,
 * and only the eth0 path upper-cases its text.
 */
package com.mc.fc.utils;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;

public class MacUtils {

    public static String getMacAddress() {
        String mac = "";
        String line = "";
        try {
            Process process = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    mac = line.trim();
                    break;
                }
            }
            input.close();
            process.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mac == null || "".equals(mac)) {
            try {
                // A colon-separated MAC is 17 characters, so substring drops the trailing newline;
                // a shorter file throws, is caught, and leaves mac empty.
                mac = readFile("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mac;
    }

    /**
     * 读取文件
     */
    public static String readFile(String file) throws Exception {
        FileReader reader = new FileReader(file);
        String text = readText(reader);
        reader.close();
        return text;
    }

    public static String readText(Reader in) throws Exception {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[1024 * 4];
        int n = in.read(buf);
        while (n >= 0) {
            sb.append(buf, 0, n);
            n = in.read(buf);
        }
        return sb.toString();
    }

}
