/* Stand-in for the dialog types of the app's SweetAlert fork (not served): the served 1.3 SweetAlertDialog's int types. */
package cn.pedant.SweetAlert;

public final class SweetAlertType {
    public static final int NORMAL_TYPE = SweetAlertDialog.NORMAL_TYPE;
}
