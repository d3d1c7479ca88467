/* Stand-in for the top-level click listener of the app's SweetAlert fork (not served); DialogUtils hands it on to the served 1.3 SweetAlertDialog's nested listener. */
package cn.pedant.SweetAlert;

public interface OnSweetClickListener {
    void onClick(SweetAlertDialog sweetAlertDialog);
}
