/*
 * Facebook share callback tied to a ShareActivitySingle, which it keeps in its single field.
 */
package com.fenmefen.dslrcamera;

import com.facebook.FacebookCallback;

class FacebookShareCallback
    implements FacebookCallback<Object>
{

    final ShareActivitySingle shareActivity;

    FacebookShareCallback(ShareActivitySingle shareActivitySingle)
    {
        shareActivity = shareActivitySingle;
    }
}
