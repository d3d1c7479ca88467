/*
 * Hosts the app's three bottom tabs and swaps the fragment behind each one. A tap on the bar, or a
 * call to switchTab, reaches showTab. showTab turns the bar position into an index for the inner
 * TabController; for the repay position it reads the static loanState and the public repayState,
 * both set outside this class. TabController creates each fragment the first time it is shown and
 * afterwards only hides and shows them. It also marks the bar itself without calling the listener
 * back. Coming back from the loan page rebuilds home and clears repayState.
 */
package com.mc.fc;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.MainActBinding;
import com.mc.fc.module.home.ui.fragment.HomeFrag;
import com.mc.fc.module.mine.ui.fragment.MineFrag;
import com.mc.fc.module.repay.ui.fragment.RepayFrag;
import com.mc.fc.module.repay.ui.fragment.RepayRecordFrag;

/**
 * The main screen: the home, repay and mine tabs. The type extra picks the tab it opens on:
 * "1" repay, any other value home.
 */
@Router(value = "appCommon/main", stringParams = "type")
public class MainAct extends BaseActivity {
    /** The request code of the loan page, which HomeCtrl opens from the home tab. */
    private static final int REQUEST_LOAN = 273;
    /**
     * These are bar positions. Mine, at position 2, has the same number as TabController.MINE, so
     * showTab passes it through unchanged.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_REPAY = 1;

    /** 2 while the user has a loan to repay, 1 when not (HomeCtrl keeps it). */
    public static int loanState;
    /** 1 once the repay records came back empty: the repay tab then shows the repay panel. */
    public int repayState;
    /**
     * Created in onCreate before the first switchTab. Its selectTab touches binding, so it must
     * not run before setContentView.
     */
    public TabController tabController;
    private MainActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_act);
        tabController = new TabController();
        binding.bottomNavigation
                .addItem(new BottomNavigationItem(R.drawable.main_tab_home, R.string.main_tab_home))
                .addItem(new BottomNavigationItem(R.drawable.main_tab_repay, R.string.main_tab_repay))
                .addItem(new BottomNavigationItem(R.drawable.main_tab_mine, R.string.main_tab_mine))
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.colorPrimary)
                .initialise();
        // Both a new selection and a reselection go through showTab. Reselecting repay after
        // loanState or repayState changed swaps records for the panel or back. Reselecting a tab
        // whose fragment is already shown stops early in selectTab.
        binding.bottomNavigation.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showTab(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                showTab(position);
            }
        });
        // The first tab comes from the launching intent: type "1" opens repay, and a missing or
        // other type opens home.
        switchTab(tabOf(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one the activity
        // was created with.
        setIntent(intent);
        switchTab(tabOf(intent));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOAN) {
            // A loan may have been taken: home loads again and the repay tab looks for records.
            repayState = 0;
            // reload does nothing if home was never shown. Because repayState is now 0, the next
            // showTab on repay picks records whenever loanState is 2.
            tabController.reload(TabController.HOME);
        }
    }

    /** Selects a tab of the bar: 0 home, 1 repay, 2 mine. */
    public void switchTab(int position) {
        // This goes through the bar's listener, so showTab decides the fragment.
        // TabController.selectTab, by contrast, marks the bar without notifying it.
        binding.bottomNavigation.selectTab(position);
    }

    private void showTab(int position) {
        if (position == TAB_REPAY) {
            // Example: loanState 2 with repayState 0 gives REPAY_RECORDS. loanState 1, or
            // repayState 1 after an empty record list, gives REPAY_PANEL (3).
            tabController.selectTab(loanState == 2 && repayState != 1 ? TabController.REPAY_RECORDS : TabController.REPAY_PANEL);
        } else {
            tabController.selectTab(position);
        }
    }

    private static int tabOf(Intent intent) {
        return "1".equals(intent.getStringExtra("type")) ? TAB_REPAY : TAB_HOME;
    }

    /**
     * Shows one of the tab fragments in the content frame and hides the others. The repay tab has
     * two faces: the records of the user's loans and, with none, the repay panel.
     */
    public class TabController {
        public static final int HOME = 0;
        public static final int REPAY_RECORDS = 1;
        public static final int MINE = 2;
        public static final int REPAY_PANEL = 3;

        /**
         * Indexed by the four constants. A slot stays null until its first selection, and that
         * fragment is kept and reused after that.
         */
        private final Fragment[] fragments = new Fragment[4];
        /**
         * Starts at -1, so the first selection has nothing to hide.
         */
        private int current = -1;

        public void selectTab(int index) {
            // When the same fragment is already shown, there is no transaction and no bar update.
            if (index == current) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (current >= 0) {
                transaction.hide(fragments[current]);
            }
            if (fragments[index] == null) {
                fragments[index] = create(index);
                transaction.add(R.id.content, fragments[index]);
            } else {
                transaction.show(fragments[index]);
            }
            // This commits even after the activity's state was saved, for example from onNewIntent
            // or onActivityResult. The switch is then missing from that saved state.
            transaction.commitAllowingStateLoss();
            current = index;
            // REPAY_PANEL (3) has no bar position of its own, so it marks position 1. Passing
            // false keeps the bar from calling onTabSelected, which would run showTab again.
            binding.bottomNavigation.selectTab(index == REPAY_PANEL ? TAB_REPAY : index, false);
        }

        /** Builds the fragment's view again, which loads its data again. */
        void reload(int index) {
            // Detaching and attaching in one transaction recreates the fragment's view but keeps
            // the same instance.
            if (fragments[index] != null) {
                getSupportFragmentManager().beginTransaction().detach(fragments[index]).attach(fragments[index])
                        .commitAllowingStateLoss();
            }
        }

        private Fragment create(int index) {
            switch (index) {
                case HOME:
                    return HomeFrag.newInstance();
                case REPAY_RECORDS:
                    RepayRecordFrag records = RepayRecordFrag.newInstance();
                    // Set before the fragment is added in selectTab, so the fragment holds the
                    // activity from its first lifecycle call.
                    records.activity = MainAct.this;
                    return records;
                case MINE:
                    return MineFrag.newInstance();
                default:
                    // REPAY_PANEL falls to this branch, and so does any index outside the four
                    // constants.
                    return RepayFrag.getInstance();
            }
        }
    }
}
