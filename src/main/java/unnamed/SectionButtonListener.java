package unnamed;

import android.view.View;

import uz.vidda.novamedia.catalog.TrackerWebActivity;

/**
 * The buttons above the tracker login page, by kind: 0 "Готово" finishes without choosing a
 * section, 1 "Выбрать этот раздел" returns the current page when it is on the tracker's site
 * (startUrl's), 2 "Назад" acts as the back key.
 */
public final class SectionButtonListener implements View.OnClickListener {
    public final TrackerWebActivity activity;
    public final String startUrl;
    public final int kind;

    public SectionButtonListener(TrackerWebActivity activity, String startUrl, int kind) {
        this.activity = activity;
        this.startUrl = startUrl;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TrackerWebActivity.finishWithSection(activity, startUrl, false);
                break;
            case 1:
                TrackerWebActivity.finishWithSection(activity, startUrl, true);
                break;
            default:
                activity.backDispatcher().onBackPressed();
                break;
        }
    }
}
