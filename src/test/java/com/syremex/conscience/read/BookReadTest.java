package com.syremex.conscience.read;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.BaseApplication;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.read.activity.BookChapterAct;
import com.syremex.conscience.read.activity.BookListAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BookReadTest {

    /** Group reading: the book list, then a book's chapters. */
    @Test
    public void bookListOpensChapters() {
        AppStart.login(AppStart.PHONE);
        RepositoryFactory.getLoginContext(BaseApplication._application).toBookListAct(0, 0);
        BookListAct books = AppStart.follow(BookListAct.class);
        shows(books, "传习录");
        assertTrue(Shown.texts(books).contains("诵读"));

        books.findViewById(R.id.cv_cover).performClick();
        BookChapterAct chapters = AppStart.follow(BookChapterAct.class);
        shows(chapters, "已选择0章");
        AppStart.idle(() -> chapterShown(chapters, "先生于大学格物诸说"));
        assertTrue(chapterShown(chapters, "陆澄问主一之功"));
        AppStart.end();
    }

    /** Whether a chapter row's page holds the text (a row shows its chapter as an HTML page). */
    private static boolean chapterShown(Activity screen, String text) {
        RecyclerView rows = ((RefreshRecyclerView) screen.findViewById(R.id.rv_content)).getRecyclerView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            WebView page = rows.getChildAt(i).findViewById(R.id.web_view);
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
            if (loaded != null && loaded.data.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the app (and its clock) until the screen shows the text. */
    private static void shows(Activity screen, String text) {
        try {
            AppStart.idle(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return Shown.texts(screen).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Shown.texts(screen) + " toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }
}
