package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

/**
 * Stand-in for AndroidX core's IconCompat (fields under their shrunk names): an icon kept as a
 * type and its data, turned into a platform Icon by the notification code.
 *   a: type (-1 platform Icon, 1 bitmap, 2 resource, 3 data, 4 URI, 5 adaptive bitmap, 6 adaptive
 *      bitmap URI), b: the data object, e/f: resource id or data offset and length, g/h: tint,
 *   j: the resource package.
 */
public class IconCompat {
    /** The tint mode left unset, so the platform default applies. */
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;

    public int a = -1;
    public Object b;
    public int e;
    public int f;
    public ColorStateList g;
    public PorterDuff.Mode h = k;
    public String j;

    public IconCompat(int type) {
        this.a = type;
    }

    /** A resource icon; without Resources the package name stands for the resource name. */
    public static IconCompat createWithResource(Resources resources, String packageName, int resId) {
        if (packageName == null) {
            throw new IllegalArgumentException("Package must not be null.");
        }
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        IconCompat icon = new IconCompat(2);
        icon.e = resId;
        if (resources != null) {
            try {
                icon.b = resources.getResourceName(resId);
            } catch (Resources.NotFoundException e) {
                throw new IllegalArgumentException("Icon resource cannot be found");
            }
        } else {
            icon.b = packageName;
        }
        icon.j = packageName;
        return icon;
    }

    /** getResId: the resource id of a resource icon. */
    public final int b() {
        if (this.a == -1) {
            return ((Icon) this.b).getResId();
        }
        if (this.a != 2) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return this.e;
    }

    /** getUri: the URI of a URI icon. */
    public final Uri c() {
        if (this.a == -1) {
            return ((Icon) this.b).getUri();
        }
        if (this.a != 4 && this.a != 6) {
            throw new IllegalStateException("called getUri() on " + this);
        }
        return Uri.parse((String) this.b);
    }

    @Override
    public String toString() {
        return "Icon(typ=" + this.a + " obj=" + this.b + ")";
    }
}
