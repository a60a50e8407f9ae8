/*
 * Event listener for a NewsFragment that clears the fragment's pendingRetry flag when an
 * error-kind event arrives and ignores every other event.
 */
package app.ui.news;

import app.base.BaseEvent;
import app.base.BaseEventListener;
import com.app.base.ErrorType;
import com.app.narvesen.main.news.NewsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewsEventListener extends BaseEventListener {

    public final NewsFragment fragment;

    public NewsEventListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public void onEvent(BaseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ErrorType.ErrorKind) {
            fragment.pendingRetry = false;
        }
    }
}
