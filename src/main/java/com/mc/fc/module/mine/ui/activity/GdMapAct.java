/*
 * Shows a map screen opened through the router path mine/GdMap, with a GdMapCtrl built from the
 * data binding and set as the binding's controller. The map view in the layout is reached through
 * mapCtrl.binding. It is handed each activity lifecycle call in turn: create with the saved state,
 * resume, pause, save state and destroy.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.GdMapActBinding;
import com.mc.fc.module.mine.viewControl.GdMapCtrl;

@Router(value = "mine/GdMap")
public class GdMapAct extends BaseActivity {

    private GdMapCtrl mapCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GdMapActBinding binding =
                DataBindingUtil.setContentView(this, R.layout.gd_map_act);
        mapCtrl = new GdMapCtrl(binding);
        binding.setCtrl(mapCtrl);
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapCtrl.binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapCtrl.binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapCtrl.binding.mapView.onPause();
        // The controller's own pause step runs after the map view has been paused.
        mapCtrl.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapCtrl.binding.mapView.onSaveInstanceState(outState);
    }


}
