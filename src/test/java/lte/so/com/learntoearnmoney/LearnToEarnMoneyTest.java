/*
 * Drives the app's two screens through Robolectric and checks what they show and where they lead:
 * the launcher grid of thirteen cells, the detail pager each cell opens, its paging buttons,
 * sharing, back navigation and the ads. Each test builds fresh activities through the helpers,
 * which idle the main looper after setup so that posted work has run before anything is asserted.
 * Ad behaviour is read from the messages the ad classes log under the "Ads" tag.
 */
package lte.so.com.learntoearnmoney;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearnToEarnMoneyTest {

    /**
     * Runs every task queued on the main looper, including the interstitial load that
     * InterstitialAd.loadAd posts instead of completing at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The launch intent comes from the package manager rather than from the class name, so the
     * assertion below also checks that the manifest makes MainActivity the launcher.
     */
    private static MainActivity openMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("lte.so.com.learntoearnmoney");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return main;
    }

    private static DetailActivity openDetail(Intent intent) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /**
     * Builds the same intent a grid cell sends, with the page index carried in the int extra
     * "Dua".
     */
    private static DetailActivity openDetail(int dua) {
        return openDetail(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("Dua", dua));
    }

    /**
     * The shadow records which resource id a drawable was created from, so images are compared by
     * id instead of by pixels.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Fonts are compared by the family name that the shadow typeface keeps, which the assertions
     * expect to be the font's file name, for example "PLUMP.TTF".
     */
    private static String fontOf(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    private static List<String> adLogs() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Back is sent as a down event and then an up event, because an Activity starts tracking the
     * key on down and acts only on up.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void launcherOpensGridOfThirteenTaggedImages() {
        GridView grid = openMain().findViewById(R.id.gridview);
        assertEquals(13, grid.getChildCount());
        for (int i = 0; i < 13; i++) {
            assertEquals(i, grid.getChildAt(i).getTag());
        }
        assertEquals(R.mipmap.youtube, resourceOf(((ImageView) grid.getChildAt(0).findViewById(R.id.grid_image)).getDrawable()));
        assertEquals(R.mipmap.textbroker, resourceOf(((ImageView) grid.getChildAt(12).findViewById(R.id.grid_image)).getDrawable()));
    }

    @Test
    public void tappingEachCellOpensItsDetailPageAndFinishesTheGrid() {
        for (int i = 0; i < 13; i++) {
            // A fresh grid is opened for each cell because a click finishes the grid activity, as
            // the assertion below checks.
            MainActivity main = openMain();
            GridView grid = main.findViewById(R.id.gridview);
            grid.performItemClick(grid.getChildAt(i), i, 0);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
            // The default of -1 makes a missing extra fail, since every expected index runs from 0
            // to 12. For example, cell 7 must send 7, and the pager it opens must then sit on page
            // 7.
            assertEquals(i, started.getIntExtra("Dua", -1));
            assertTrue(main.isFinishing());
            assertEquals(i, openDetail(started).viewPager.getCurrentItem());
        }
    }

    @Test
    public void detailPageShowsTitleImageAndWholeTextInItsFonts() {
        DetailActivity detail = openDetail(5);
        assertEquals(5, detail.viewPager.getCurrentItem());
        // Each page is found by the tag "view" plus its index, and page 5 must sit directly inside
        // a ScrollView.
        View page = detail.viewPager.findViewWithTag("view5");
        assertTrue(page.getParent() instanceof ScrollView);
        TextView title = page.findViewById(R.id.Tvtitle);
        TextView header = page.findViewById(R.id.header_text);
        TextView text = page.findViewById(R.id.translation_text);
        assertEquals("Earning using PPH", title.getText().toString());
        assertEquals("Learn to Earn Money", header.getText().toString());
        assertEquals(R.mipmap.pphb, resourceOf(page.findViewById(R.id.Large_image).getBackground()));
        assertTrue(text.getText().toString().startsWith("What is people per hours?\n"));
        assertTrue(text.getText().toString().endsWith("make money."));
        // Integer.MAX_VALUE means no line limit, so the whole text is shown and none of it is cut
        // off.
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        assertEquals("PLUMP.TTF", fontOf(title));
        assertEquals("PLUMP.TTF", fontOf(header));
        assertEquals("ARLRDBD.TTF", fontOf(detail.tvScrolltoseemore));
    }

    @Test
    public void openingHidesPreviousOnTheFirstPageAndNextOnTheLast() {
        // This intent has no "Dua" extra, so the page index falls back to 0 and the first page
        // opens.
        DetailActivity first = openDetail(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class));
        assertEquals(0, first.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, first.previous.getVisibility());
        assertEquals(View.VISIBLE, first.next.getVisibility());
        // Page 12 is the last of the thirteen pages, so only the next button is hidden there.
        DetailActivity last = openDetail(12);
        assertEquals(12, last.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, last.previous.getVisibility());
        assertEquals(View.INVISIBLE, last.next.getVisibility());
    }

    @Test
    public void nextPreviousAndSwipesMoveOnePageAndSetBothButtons() {
        DetailActivity detail = openDetail(0);
        detail.next.performClick();
        idle();
        assertEquals(1, detail.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, detail.previous.getVisibility());
        assertEquals(View.VISIBLE, detail.next.getVisibility());
        detail.previous.performClick();
        idle();
        assertEquals(0, detail.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, detail.previous.getVisibility());
        // Jumping straight to page 11 sets up the last-page case. Next then reaches 12 and must
        // hide itself, and previous goes back to 11 and must show next again.
        detail.viewPager.setCurrentItem(11);
        detail.next.performClick();
        idle();
        assertEquals(12, detail.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, detail.next.getVisibility());
        detail.previous.performClick();
        idle();
        assertEquals(11, detail.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, detail.next.getVisibility());
    }

    @Test
    public void shareStartsChooserOverPlainTextSubjectAndBody() {
        DetailActivity detail = openDetail(3);
        detail.btnShare.performClick();
        // The share button starts a chooser that wraps the real ACTION_SEND intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Learn to Earn Money", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("I want to share this app with you"));
        // The expected ending is built from the platform line separator, so the check holds on any
        // host.
        String lineSep = System.getProperty("line.separator");
        assertTrue(body.endsWith(lineSep + "Check this out!" + lineSep + "https://goo.gl/Xm3HwZ"));
    }

    @Test
    public void backFromDetailStartsTheGridAndBackFromTheGridFinishes() {
        // The on-screen back button and the system back key must behave alike. Both must start the
        // grid and finish the detail page, and the loop below checks them together.
        DetailActivity byButton = openDetail(4);
        byButton.Btnback.performClick();
        DetailActivity bySystem = openDetail(4);
        pressBack(bySystem);
        for (DetailActivity detail : new DetailActivity[]{byButton, bySystem}) {
            Intent started = shadowOf(detail).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(detail.isFinishing());
        }
        MainActivity main = openMain();
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachScreenLoadsItsBannerAndShowsItsInterstitialOnceLoaded() {
        // Calling create() without idling shows that the banner request is logged at once. The
        // interstitial's show message appears only after idle() runs the posted load.
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals("[banner requested]", adLogs().toString());
        idle();
        assertEquals("[banner requested, interstitial ca-app-pub-0000000000000000/0000000000 shows]", adLogs().toString());
        // Clearing the log lets the second half see only the detail screen's own messages, which
        // must repeat the same sequence.
        ShadowLog.clear();
        Robolectric.buildActivity(DetailActivity.class).create();
        assertEquals("[banner requested]", adLogs().toString());
        idle();
        assertEquals("[banner requested, interstitial ca-app-pub-0000000000000000/0000000000 shows]", adLogs().toString());
    }
}
