/*
 * Shows a placeholder line and runs a media audit on a background thread named Nova-media-audit,
 * handing the runnable this activity and the TextView.
 */
package uz.vidda.novamedia.media;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.AuditRunnable;

public final class MediaAuditActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView textView = new TextView(this);
        textView.setText("Nova · диагностика медиатракта…");
        textView.setPadding(40, 40, 40, 40);
        textView.setTextSize(20.0f);
        setContentView(textView);
        new Thread(new AuditRunnable(15, this, textView),"Nova-media-audit").start();
    }
}
