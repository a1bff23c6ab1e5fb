package com.fenmefen.dslrcamera;

/**
 * Callback object tied to the share activity; it keeps the activity for use in share results.
 */
class FacebookShareCallback
    implements com.facebook.n<Object>
{

    final ShareActivitySingle shareActivity;

    FacebookShareCallback(ShareActivitySingle shareactivitysingle)
    {
        shareActivity = shareactivitysingle;
    }
}
