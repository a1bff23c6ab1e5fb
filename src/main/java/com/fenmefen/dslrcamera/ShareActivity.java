package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Pages through saved pictures (imagePaths, opened on the int extra "Position") with buttons
 * that share the page shown.
 */
public class ShareActivity extends AppCompatActivity
{
    /**
     * This static handoff is filled by GalleryItemClickListener before the activity starts. It
     * outlives the activity and is never reset here.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    int selectedIndex;
    ViewPager viewPager;

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.share_pager);
        viewPager = (ViewPager)findViewById(R.id.share_pager);
        viewPager.setAdapter(new ImagePathListAdapter(this, imagePaths));
        // Without the extra, the pager opens on page 0. ViewPager clamps an index beyond the range
        // to the last page.
        selectedIndex = getIntent().getIntExtra("Position", 0);
        viewPager.setCurrentItem(selectedIndex);
        findViewById(R.id.share_tag).setOnClickListener(new ShareImageClickListener(this));
        findViewById(R.id.share_caption).setOnClickListener(new ShareHashtagClickListener(this));
        findViewById(R.id.share_other).setOnClickListener(new ShareSecondaryClickListener(this));
    }

    // A chooser of every app that takes the picture, captioned with the app's hashtag.
    void shareImage(String mime, Uri uri, String caption)
    {
        startActivity(Intent.createChooser(sendIntent(mime, uri, caption), getString(R.string.share_via)));
    }

    // The same chooser with the longer caption.
    void shareHashtag(String mime, Uri uri, String caption)
    {
        startActivity(Intent.createChooser(sendIntent(mime, uri, caption), getString(R.string.share_via)));
    }

    // The system asks which app takes the picture (or uses the default one).
    void shareSecondary(String mime, Uri uri, String caption)
    {
        startActivity(sendIntent(mime, uri, caption));
    }

    /**
     * Builds one ACTION_SEND with the picture as EXTRA_STREAM and the caption as EXTRA_TEXT. mime
     * is what receivers match against.
     */
    private static Intent sendIntent(String mime, Uri uri, String caption)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, caption);
        return intent;
    }
}
