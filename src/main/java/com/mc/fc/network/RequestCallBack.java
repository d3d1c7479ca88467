/*
 * Base Retrofit callback that cleans up shared UI state before handing the result to a subclass.
 * Every response or failure dismisses NetworkUtil's dialogs and stops an optional swipe layout's
 * refresh and load-more animations. Successful responses with a body go to onSuccess. Other
 * responses go to onHttpError, which sets an optional loading state and toasts a network error for
 * status 400 or above. Failures route ApiException results to ExceptionHandling and toast a
 * timeout message for IOException.
 */
package com.mc.fc.network;

import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mc.fc.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallBack<T> implements Callback<T> {

    private SwipeToLoadLayout swipeLayout;
    private ObservableInt loadingState;

    public RequestCallBack() {

    }

    public RequestCallBack(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    public RequestCallBack(SwipeToLoadLayout swipeLayout, ObservableInt loadingState) {
        this.swipeLayout = swipeLayout;
        this.loadingState = loadingState;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // These dismiss calls do nothing while NetworkUtil's autoDismiss flag is false.
        NetworkUtil.dismissCutscenes();
        NetworkUtil.dismissLoadingDialog();
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // A 2xx status with a null body is handled as an error; onHttpError then sets loadingState
        // to 2, since the status is below 400.
        if (response.isSuccessful() && response.body() != null) {
            if (loadingState != null) {
                loadingState.set(0);
            }
            onSuccess(call, response);
        } else {
            onHttpError(call, response);
        }
    }

    /**
     * Subclasses may override this; for example status 500 toasts and sets loadingState to 3, and
     * status 204 with no body only sets 2.
     */
    public void onHttpError(Call<T> call, Response<T> response) {
        if (response.code() >= 400) {
            ToastUtil.showToast(R.string.app_network_error);
            if (loadingState != null) {
                loadingState.set(3);
            }
        } else {
            if (loadingState != null) {
                loadingState.set(2);
            }
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        NetworkUtil.dismissCutscenes();
        NetworkUtil.dismissLoadingDialog();
        if (loadingState != null) {
            loadingState.set(2);
        }
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // Both checks run independently, so a throwable matching both types would get both
        // handlings.
        if (t instanceof ApiException) {
            ExceptionHandling.handleResult(((ApiException) t).getResult());
        }
        if (t instanceof IOException) {
            ToastUtil.showToast(R.string.app_network_socket_timeout);
        }
        // The stack trace is printed for every failure, including call cancellation from a
        // dialog's cancel listener.
        t.printStackTrace();

    }
}
