/* Stand-in for erongdu's ListData1 (com.erongdu.wireless network library, not served): only named as a return type. */
package com.erongdu.wireless.network.entity;

public class ListData1<T> {
}
