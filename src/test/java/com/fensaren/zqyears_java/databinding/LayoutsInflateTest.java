/*
 * Inflates every generated view-binding class once with a LayoutInflater built on the app's theme.
 * A generated binding's inflate looks up each bound view by id and throws if one is missing, so
 * reaching getRoot without an exception is the real check. check only adds a non-null assertion. A
 * missing id or a layout that fails to inflate under AppTheme fails the single test method at that
 * call, and the calls after it do not run.
 */
package com.fensaren.zqyears_java.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fensaren.zqyears_java.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view-binding class inflates its layout and finds all the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * The assertion is cheap; inflate has already done the view lookups by the time this runs.
     */
    private static void check(View root) {
        assertNotNull(root);
    }

    @Test
    public void everyBindingInflates() {
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve; with
        // the bare application context, views that read those attributes could fail to inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The one-argument inflate passes no parent, so layout params that need a parent are not
        // applied, but every view and id still has to resolve.
        check(ActivityAboutBinding.inflate(inflater).getRoot());
        check(ActivityCropImageBinding.inflate(inflater).getRoot());
        check(ActivityExhibitionPaymentBinding.inflate(inflater).getRoot());
        check(ActivityFillInInvitationCodeBinding.inflate(inflater).getRoot());
        check(ActivityGuideBinding.inflate(inflater).getRoot());
        check(ActivityHdAmplificationBinding.inflate(inflater).getRoot());
        check(ActivityImageViewBinding.inflate(inflater).getRoot());
        check(ActivityInvitationBinding.inflate(inflater).getRoot());
        check(ActivityLoginBinding.inflate(inflater).getRoot());
        check(ActivityMainBinding.inflate(inflater).getRoot());
        check(ActivityNewExhibitionBinding.inflate(inflater).getRoot());
        check(ActivityNewSaveExhibitionBinding.inflate(inflater).getRoot());
        check(ActivityOpinionBinding.inflate(inflater).getRoot());
        check(ActivityPhotoSelectBinding.inflate(inflater).getRoot());
        check(ActivityPictureAnalysisBinding.inflate(inflater).getRoot());
        check(ActivityPictureProcessBinding.inflate(inflater).getRoot());
        check(ActivityScanningBinding.inflate(inflater).getRoot());
        check(ActivityStartPageBinding.inflate(inflater).getRoot());
        check(ActivitySubscriptionBinding.inflate(inflater).getRoot());
        check(ActivityWebViewBinding.inflate(inflater).getRoot());
        check(ActivityZqbeCarefulFaceBinding.inflate(inflater).getRoot());
        check(ActivityZqsharePictureBinding.inflate(inflater).getRoot());
        check(ContentExhibitionPaymentBinding.inflate(inflater).getRoot());
        check(CustomerServicePopupBinding.inflate(inflater).getRoot());
        check(DialogAdNativeBinding.inflate(inflater).getRoot());
        check(DialogAdVideoBinding.inflate(inflater).getRoot());
        check(DialogBinding.inflate(inflater).getRoot());
        check(DialogCommonTipsBinding.inflate(inflater).getRoot());
        check(DialogLoadingBinding.inflate(inflater).getRoot());
        check(DialogLoadingNewFunctionBinding.inflate(inflater).getRoot());
        check(DialogOpenVipSuccessBinding.inflate(inflater).getRoot());
        check(DialogProcessActiveBinding.inflate(inflater).getRoot());
        check(DialogSelectAdPaymentBinding.inflate(inflater).getRoot());
        check(EmptyViewScanImageGridBinding.inflate(inflater).getRoot());
        check(ExhibitionPaymentContrastLayoutBinding.inflate(inflater).getRoot());
        check(ExhibitionSubscriptionLayout0Binding.inflate(inflater).getRoot());
        check(ExhibitionSubscriptionLayout1Binding.inflate(inflater).getRoot());
        check(ExhibitionSubscriptionLayout2Binding.inflate(inflater).getRoot());
        check(FragmentGuideOneBinding.inflate(inflater).getRoot());
        check(FragmentGuideThreeBinding.inflate(inflater).getRoot());
        check(FragmentGuideTwoBinding.inflate(inflater).getRoot());
        check(FragmentHistoryBinding.inflate(inflater).getRoot());
        check(FragmentHomeBinding.inflate(inflater).getRoot());
        check(FragmentMineBinding.inflate(inflater).getRoot());
        check(FragmentScanImageGridBinding.inflate(inflater).getRoot());
        check(HistoryDeletePopupBinding.inflate(inflater).getRoot());
        check(HistoryInvitationDialogBinding.inflate(inflater).getRoot());
        check(ImageProcessingPopupAdapterBinding.inflate(inflater).getRoot());
        check(ImageProcessingPopupBinding.inflate(inflater).getRoot());
        check(ItemBannerRecyclerAdapterBinding.inflate(inflater).getRoot());
        check(ItemCommodityBuyBinding.inflate(inflater).getRoot());
        check(ItemFunctionBinding.inflate(inflater).getRoot());
        check(ItemHdAmplificationImageBinding.inflate(inflater).getRoot());
        check(ItemHistoryBinding.inflate(inflater).getRoot());
        check(ItemHistoryImageAdapterBinding.inflate(inflater).getRoot());
        check(ItemHomeBannerBinding.inflate(inflater).getRoot());
        check(ItemPhotoSelectBinding.inflate(inflater).getRoot());
        check(ItemScanImageGridBinding.inflate(inflater).getRoot());
        check(ItemSubscription1DialogBinding.inflate(inflater).getRoot());
        check(ItemSubscriptionAdapterBinding.inflate(inflater).getRoot());
        check(LoadingDotLayoutBinding.inflate(inflater).getRoot());
        check(MineSignOutPopupBinding.inflate(inflater).getRoot());
        check(NewExhibitionReturnDialogBinding.inflate(inflater).getRoot());
        check(PopClearBinding.inflate(inflater).getRoot());
        check(SelectPhotoTipsPopupBinding.inflate(inflater).getRoot());
        check(StartPagePopupwindowBinding.inflate(inflater).getRoot());
        check(SubscriptionPupupwindowBinding.inflate(inflater).getRoot());
        check(TitleLayoutBinding.inflate(inflater).getRoot());
        check(ViewDeleteTipsBinding.inflate(inflater).getRoot());
        check(ViewLoadMoreBinding.inflate(inflater).getRoot());
        check(ViewProcessStepBinding.inflate(inflater).getRoot());
        // crop_image_view is a <merge> layout: it inflates into a parent
        check(CropImageViewBinding.inflate(inflater, new FrameLayout(context)).getRoot());
    }
}
