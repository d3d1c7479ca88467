/*
 * Shows a first-run guide of three full-screen images in a ViewPager, with a row of tappable dots
 * kept in step with the visible page. onCreate builds the adapter over an empty page list, then
 * fills that list with Glide-loaded images, then attaches the adapter and creates the dots, so the
 * adapter must exist before the pages are added and the pages must exist before setAdapter.
 * Tapping the guide button or the last image clears the isFirstIn preference flag, routes to the
 * main screen with type 6 and finishes. On creation it also stores the manifest channel and posts
 * a channel with the device id.
 */
package com.mc.fc.module.home.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.SPUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.MyApplication;
import com.mc.fc.R;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.DeviceInfoUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @desc ${引导页}
 */

@Router(value = "appCommon/guide")
public class GuideAct extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private LinearLayout pointLayout;
    private ViewPagerAdapter adapter;
    /**
     * Shared with the adapter by reference, so the adapter sees pages that are added to this list
     * after it was constructed.
     */
    private ArrayList<View> pageViews;
    private ArrayList<ImageView> pointViews;
    /**
     * Index of the dot currently highlighted. It starts at 0, so the first dot is drawn as
     * current, and only updatePointIndicator changes it.
     */
    private int currentPoint;

    /**
     * Number of dots and the upper bound checked by setCurrentPage and updatePointIndicator; it
     * equals the three entries of guideImages.
     */
    private int pageCount = 3;// 页数
    private int[] guideImages = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};
    private Button guideButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);

        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        pointLayout = (LinearLayout) findViewById(R.id.guide_bottom_point);
        guideButton = (Button) findViewById(R.id.mBtnGuide);

        // Must run before loadGuideImages, which adds to the lists created here and attaches this
        // adapter.
        initAdapter();// 初始化数据
        loadGuideImages();// 加载指导图片
        // The channel is stored locally first, then a channel is posted to the server together
        // with the device id.
        saveChannel();
        postChannel();
    }

    private void initAdapter() {
        pageViews = new ArrayList<>();
        pointViews = new ArrayList<>();
        adapter = new ViewPagerAdapter(pageViews);

        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing false makes later launches skip the guide, because SplashAct reads this
                // flag with a default of true.
                SPUtil.setValue(SPUtil.getPreferences(ContextHolder.getContext(), "basic_params"),
                        "isFirstIn", false);

                Routers.open(GuideAct.this, RouterUrl.getRouterUrl(String.format("appCommon/main?type=%1$s", 6)));
                finish();
            }
        });
    }

    private void loadGuideImages() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // One full-screen ImageView per resource; FIT_XY stretches each image to the pager's size
        // whatever its aspect ratio.
        for (int i = 0; i < guideImages.length; i++) {
            ImageView image = new ImageView(this);
            image.setLayoutParams(params);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(guideImages[i])
                    .into(image);
            pageViews.add(image);
        }

        // The adapter is attached only after all pages are in the list, so from the first layout
        // getCount reports 3.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        initPointIndicators();
    }

    private void initPointIndicators() {
        for (int i = 0; i < pageCount; i++) {
            ImageView image = new ImageView(this);
            // Each dot is 36 by 36 pixels with 5-pixel padding. Its tag holds its page index,
            // which onClick reads back.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(36, 36);
            image.setPadding(5, 5, 5, 5);
            image.setLayoutParams(params);
            image.setImageResource(i == currentPoint ? R.drawable.guide_point_cur : R.drawable.guide_point);
            image.setTag(i);
            image.setOnClickListener(this);
            pointLayout.addView(image);
            pointViews.add(image);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        updatePointIndicator(index);
    }

    @Override
    public void onClick(View v) {
        // Dot taps arrive here with the page index in the tag. Whichever of onPageSelected and the
        // updatePointIndicator call below runs first moves the dot; the other returns early
        // because currentPoint already equals index.
        int index = (Integer) v.getTag();
        setCurrentPage(index);
        updatePointIndicator(index);
    }

    private void setCurrentPage(int index) {
        // Indices outside 0 to pageCount - 1 are ignored.
        if (index < 0 || index >= pageCount) {
            return;
        }
        viewPager.setCurrentItem(index);
    }

    private void updatePointIndicator(int index) {
        // Returns early for an out-of-range index or a dot that is already current. Example: with
        // currentPoint 0 and index 2, dot 0 gets the plain drawable, dot 2 gets the current
        // drawable, and currentPoint becomes 2.
        if (index < 0 || index > pageCount - 1 || currentPoint == index) {
            return;
        }
        pointViews.get(currentPoint).setImageResource(R.drawable.guide_point);
        pointViews.get(index).setImageResource(R.drawable.guide_point_cur);
        currentPoint = index;
    }

    @Override
    public void onBackPressed() {
        // Back exits the whole app through ActivityManage.exitApp instead of only closing this
        // screen.
        ActivityManage.exitApp();
    }

    /**
     * 保存渠道信息
     */
    private void saveChannel() {
        ApplicationInfo appInfo = null;
        String channel = "";
        // On NameNotFoundException the channel stays the empty string, and that empty string is
        // what gets saved. If the meta-data key is absent, String.valueOf(null) stores the text
        // "null".
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Saved under the channel key in the same basic_params preferences that hold isFirstIn.
        SPUtil.setValue(SPUtil.getPreferences(ContextHolder.getContext(), "basic_params"),
                "channel", channel);
    }

    /**
     * 上传渠道信息
     */
    private void postChannel() {
        String channel = MyApplication.getInstance().getChannel();
        Log.e("\u83b7\u53d6\u7684\u6e20\u9053\u53f7", "channel:" + channel);
        String equipmentId = DeviceInfoUtils.getDeviceId(this);
        Log.e("\u83b7\u53d6\u7684\u8bbe\u5907id", "equipmentId:" + equipmentId);
        // The request runs asynchronously, and the success callback does nothing with the
        // response.
        Call<HttpResult> call = RDClient.getService(UserService.class).postChannel(channel, equipmentId);
        call.enqueue(new RequestCallBack<HttpResult>() {

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

            }
        });
    }

    /**
     * Pager adapter over the prebuilt page views. Each page object is the View itself, which is
     * why isViewFromObject compares by identity.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private ArrayList<View> pages;

        public ViewPagerAdapter(ArrayList<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // Null-safe count; once loadGuideImages has filled the list, this is 3.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

        /**
         * Removes the view of a page the pager drops; the same View is added back if that page is
         * instantiated again.
         */
        @Override
        public void destroyItem(View collection, int position, Object object) {
            ((ViewPager) collection).removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(View collection, int position) {

            // Only the last page gets a click listener. It does the same as the guide button:
            // clear isFirstIn, open main with type 6, then finish. The listener is set again each
            // time that page is instantiated.
            if (position == pages.size() - 1) {
                pages.get(position).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        SPUtil.setValue(SPUtil.getPreferences(ContextHolder.getContext(), "basic_params"),
                                "isFirstIn", false);
                        Routers.open(GuideAct.this, RouterUrl.getRouterUrl(String.format("appCommon/main?type=%1$s", 6)));
                        finish();
                    }
                });
            }
            ((ViewPager) collection).addView(pages.get(position), 0);
            return pages.get(position);
        }
    }
}
