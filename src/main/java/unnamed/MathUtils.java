/*
 * Static helpers covering layout math, autofill, vector painting, file and network access, Compose
 * state and background alarms, all held in one abstract class with no fields. Several helpers work
 * together. scheduleRecoveryAlarm and cancelRecoveryAlarm build the same broadcast PendingIntent
 * (same receiver, action and request code 22), so a cancel finds what scheduling set, and both
 * report failures through logWarning instead of throwing. rememberVectorPainter rebuilds its tree
 * with copyVectorChildren, jsonArrayToList walks indices from until, forEachLineInRange starts
 * from findParagraphIndex, and getOffsetForRect reads character edges through readBoundaryAt. The
 * other methods are standalone conversions, range clamps and binary searches over sorted text
 * lines.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.internal.Segment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.SystemClock;
import android.text.Layout;
import android.util.Base64;
import android.util.Log;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import jcifs.CIFSContext;
import jcifs.CIFSException;
import jcifs.config.PropertyConfiguration;
import jcifs.context.AbstractCIFSContext;
import jcifs.context.BaseContext;
import jcifs.smb.NtlmPasswordAuthenticator;

import org.json.JSONArray;
import org.json.JSONException;

import uz.vidda.novamedia.temperature.TemperatureRecoveryReceiver;

/**
 * Holds static methods only and declares no state; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class MathUtils
{
    /**
     * WindowInsetsCompat.Type.indexOf: the slot of one inset type bit (1 to 512) in a per-type
     * array; anything else is rejected.
     */
    public static int indexOfFlag(int type) {
        // Rejects zero, negatives, anything above 512 and any value with more than one bit set,
        // such as 3 or 6, so only the ten single bits from 1 to 512 get through.
        if (type < 1 || type > 512 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        // With exactly one bit set, the count of trailing zeros is that bit's position: 1 gives 0,
        // 16 gives 4 and 512 gives 9, the same mapping typeToIndex spells out.
        return Integer.numberOfTrailingZeros(type);
    }

    public static final float zeroIfNull(MeasuredValue measuredValue) {
        // A missing MeasuredValue reads as 0.0, so callers can use the result in arithmetic
        // without their own null check.
        return measuredValue != null ? measuredValue.value : 0.0F;
    }

    public static final Map basicAuthHeaders(MediaSource mediaSource) {
        String str = mediaSource.user;
        // A blank user means no credentials at all: the empty map is returned even when a password
        // is set, so no Authorization header is added.
        if (StringUtils.isBlank(str)) {
            return EmptyMap.INSTANCE;
        }
        // The credential string is the user, a colon and the password, so user bob with password
        // pw gives bob:pw, turned into bytes with the charset held in TextCharsets.DEFAULT.
        byte[] bytes = ScanWorker.concat(str, ":", mediaSource.password).getBytes(TextCharsets.DEFAULT);
        // The header value is the word Basic, a space and the Base64 text, with flag value 2
        // passed to encodeToString. Collections.singletonMap returns an immutable one-entry map,
        // so callers that need more headers must copy it first.
        return Collections.singletonMap("Authorization", "Basic " + Base64.encodeToString(bytes, 2));
    }

    public static String toHex(byte[] bArr) {
        // An empty array yields an empty string; otherwise the result has exactly two characters
        // per input byte.
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            // Masking with 255 moves a signed byte into 0..255 before formatting, so -1 prints as
            // ff and 10 as 0a rather than a negative or one-digit value; Locale.ROOT keeps the
            // digits ASCII.
            sb.append(String.format(Locale.ROOT, "%02x", Integer.valueOf(b & 255)));
        }
        return sb.toString();
    }

    public static boolean isHttpsUrl(String str) {
        try {
            // The URI constructor only parses and does no network access; a malformed string or a
            // null input throws and lands in the catch below.
            URI uri = new URI(str);
            return "https".equals(uri.getScheme()) && uri.getHost() != null && uri.getUserInfo() == null && uri.getFragment() == null && (uri.getPort() == -1 || uri.getPort() == 443);
        } catch (Exception unused) {
            // Any parse failure counts as not an https URL; the exception itself is discarded.
            return false;
        }
    }

    /**
     * Maps the same ten single-bit types as indexOfFlag, 1 to 0 up to 512 to 9, by explicit
     * comparisons instead of bit counting.
     */
    public static int typeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        // Any other input, including 0 or a combination such as 3, goes to
        // Failures.requireArgument with the value appended to the message; the return of 0 after
        // it is reached only if that call returns.
        Failures.requireArgument(StringHelpers.withNumber(i, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    public static final boolean isSentinel(Object obj) {
        // Identity comparison, not equals, so only the exact ComposeSupport.SENTINEL object
        // matches.
        return obj == ComposeSupport.SENTINEL;
    }

    /**
     * Interpolates each field of two PackedValue instances by fraction f: color through
     * CoreHelpers.lerpColor, and the two offset coordinates and the blur radius through
     * BitmapCanvasFactory.lerp.
     */
    public static final PackedValue lerpValue(PackedValue packedValue, PackedValue packedValue2, float f) {
        Object defaultValue = PackedValue.DEFAULT;
        long color = CoreHelpers.lerpColor(f, packedValue.color, packedValue2.color);
        // The offset long packs x as float bits in its high 32 bits and y in its low 32 bits; for
        // example x 1.0f and y 2.0f are stored as 0x3F800000_40000000.
        long j2 = packedValue.offset;
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
        long j3 = packedValue2.offset;
        float x = BitmapCanvasFactory.lerp(intBitsToFloat, Float.intBitsToFloat((int) (j3 >> 32)), f);
        // Masking with 4294967295L keeps only the low half before it is read back as y's float
        // bits.
        float y = BitmapCanvasFactory.lerp(Float.intBitsToFloat((int) (j2 & 4294967295L)), Float.intBitsToFloat((int) (j3 & 4294967295L)), f);
        // y's bits are masked before the OR; without that, a negative y such as -1.0f (bits
        // 0xBF800000) would sign-extend across the high half and overwrite x.
        long offset = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        float blurRadius = BitmapCanvasFactory.lerp(packedValue.blurRadius, packedValue2.blurRadius, f);
        // The constructor takes blur radius first, then color, then the packed offset.
        return new PackedValue(blurRadius, color, offset);
    }

    public static void logWarning(String context, Throwable error) {
        // Only the exception's simple class name is logged, under the tag NovaTemperature; message
        // and stack trace are dropped, so a warning reads like Recovery alarm: SecurityException.
        Log.w("NovaTemperature", context + ": " + error.getClass().getSimpleName());
    }

    public static final LongStateHolder createZero() {
        // Each call returns a new holder starting at zero, so callers never share one instance.
        return new LongStateHolder(0L);
    }

    /**
     * Fills an autofill ViewStructure for one semantics node in two passes. The first reads the
     * node's own config, sets focus and click flags at once and keeps the rest in locals. The
     * second reads a config that, when the node merges descendants, also holds its children's
     * entries, and takes the disabled flag and the text from it. Afterwards it sets the id,
     * autofill type, value, hints, checked state, sensitivity, visibility and class name, and
     * registers a wrapper in autofillContext.childStructures.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, UiNode semanticsNode, AutofillId autofillId, String str, AutofillContext autofillContext) {
        AttributeKey contentDescriptionKey = AttributeKeys.CONTENT_DESCRIPTION;
        AttributeKey baseActionKey = MetricKeys.BASE_ACTION;
        SemanticsConfig config = semanticsNode.semanticsConfig();
        ConfigMap configMap;
        boolean sensitive;
        RoleInfo roleInfo;
        boolean isEditable;
        StateInfo stateInfo;
        Boolean selected;
        ImageInfo imageInfo;
        boolean passwordHint;
        Number maxLength;
        TriState toggleState;
        EditableText editableText;
        RangeInfo rangeInfo;
        // Without a config or property map every local keeps its default: sensitive starts true
        // and all else is null or false, so without a SENSITIVE_DATA entry the sensitivity set
        // later is true.
        if (config != null && (configMap = config.props) != null) {
            Object[] keys = configMap.keys;
            Object[] values = configMap.values;
            long[] metadata = configMap.metadata;
            // Metadata holds one long per group of eight slots; lastGroup drops below 0 when the
            // array has fewer than two longs, and the table is then treated as empty and the
            // defaults below apply.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // sensitive defaults to true; only an explicit SENSITIVE_DATA entry holding false
                // turns it off.
                sensitive = true;
                int group = 0;
                roleInfo = null;
                isEditable = false;
                toggleState = null;
                editableText = null;
                rangeInfo = null;
                stateInfo = null;
                selected = null;
                imageInfo = null;
                passwordHint = false;
                maxLength = null;
                // Walks the occupied slots of the open-addressed table, eight metadata bytes per group.
                while (true) {
                    long slots = metadata[group];
                    // A byte with its high bit set and low bit clear marks a slot without an
                    // entry; when all eight bytes match that pattern the masked value equals
                    // 0x8080808080808080 and the whole group is skipped.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Groups before lastGroup scan all 8 slots; at lastGroup the difference is
                        // 0, ~0 shifted right by 31 gives 1, and only 7 slots are scanned.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // The low byte of slots belongs to the current slot; a value below
                            // 128, high bit clear, means the slot holds a key.
                            if ((slots & 0xffL) < 128L) {
                                // Keys and values share one index per slot, eight per group: group
                                // 2, slot 3 reads index 19.
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                AttributeKey key = (AttributeKey) keyObject;
                                if (Equality.areEqual(key, AttributeKeys.CONTENT_DATA_TYPE)) {
                                    roleInfo = (RoleInfo) value;
                                } else if (Equality.areEqual(key, AttributeKeys.CONTENT_DESCRIPTION)) {
                                    // Only the first description in the list is applied; an empty
                                    // list or a null first element leaves the structure untouched.
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (Equality.areEqual(key, AttributeKeys.CONTENT_TYPE)) {
                                    stateInfo = (StateInfo) value;
                                } else if (Equality.areEqual(key, AttributeKeys.FILL_VALUE)) {
                                    rangeInfo = (RangeInfo) value;
                                } else if (Equality.areEqual(key, AttributeKeys.EDITABLE_TEXT)) {
                                    editableText = (EditableText) value;
                                } else if (Equality.areEqual(key, AttributeKeys.FOCUSED)) {
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Equality.areEqual(key, AttributeKeys.MAX_TEXT_LENGTH)) {
                                    maxLength = (Integer) value;
                                } else if (Equality.areEqual(key, AttributeKeys.PASSWORD)) {
                                    // Only the presence of the PASSWORD key counts; its value is
                                    // ignored.
                                    passwordHint = true;
                                } else if (Equality.areEqual(key, AttributeKeys.SENSITIVE_DATA)) {
                                    sensitive = (Boolean) value;
                                } else if (Equality.areEqual(key, AttributeKeys.IMAGE_INFO)) {
                                    imageInfo = (ImageInfo) value;
                                } else if (Equality.areEqual(key, AttributeKeys.SELECTED)) {
                                    selected = (Boolean) value;
                                } else if (Equality.areEqual(key, AttributeKeys.TOGGLEABLE_STATE)) {
                                    toggleState = (TriState) value;
                                } else if (Equality.areEqual(key, MetricKeys.ON_CLICK)) {
                                    viewStructure.setClickable(true);
                                } else if (Equality.areEqual(key, MetricKeys.ON_LONG_CLICK)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Equality.areEqual(key, MetricKeys.REQUEST_FOCUS)) {
                                    viewStructure.setFocusable(true);
                                } else if (Equality.areEqual(key, MetricKeys.SET_TEXT)) {
                                    isEditable = true;
                                }
                            }
                            // Shifting right by 8 brings the next slot's metadata byte into the
                            // low byte.
                            slots >>= 8;
                        }
                        // Only the last group is short, so finishing it ends the walk.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    // Stops after lastGroup even when that group was skipped as empty.
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitive = true;
                roleInfo = null;
                isEditable = false;
                toggleState = null;
                editableText = null;
                rangeInfo = null;
                stateInfo = null;
                selected = null;
                imageInfo = null;
                passwordHint = false;
                maxLength = null;
            }
        } else {
            sensitive = true;
            toggleState = null;
            editableText = null;
            rangeInfo = null;
            roleInfo = null;
            isEditable = false;
            stateInfo = null;
            selected = null;
            imageInfo = null;
            passwordHint = false;
            maxLength = null;
        }
        // The merged view starts as the node's own config; the second pass below reads from it.
        SemanticsConfig merged = semanticsNode.semanticsConfig();
        // Children are folded in only when this node merges descendants and does not clear
        // children; they are merged into the object returned by copy(), not into the node's own
        // config.
        if (merged != null && merged.mergesDescendants && !merged.clearsChildren) {
            merged = merged.copy();
            // Depth-first walk with an explicit stack, sized from the number of direct children,
            // so deep trees need no recursion.
            NodeStack nodeStack = new NodeStack(((NodeArray) ((SemanticsChildren) semanticsNode.children()).items).size);
            nodeStack.pushAll(semanticsNode.children());
            while (nodeStack.isNotEmpty()) {
                UiNode child = (UiNode) nodeStack.removeAt(nodeStack.size - 1);
                SemanticsConfig childConfig = child.semanticsConfig();
                // A child with no config, or one that merges its own descendants, is skipped
                // together with its whole subtree; a child that clears children adds its own
                // entries but its descendants are not pushed.
                if (childConfig != null && !childConfig.mergesDescendants) {
                    merged.mergeChild(childConfig);
                    if (!childConfig.clearsChildren) {
                        nodeStack.pushAll(child.children());
                    }
                }
            }
        }
        List list;
        // Labelled block: the walk ends with break collect, which skips the final assignment,
        // while every path that cannot walk a table falls through to list = null.
        collect: {
            if (merged != null) {
                ConfigMap mergedMap = merged.props;
                if (mergedMap != null) {
                    Object[] keys = mergedMap.keys;
                    Object[] values = mergedMap.values;
                    long[] metadata = mergedMap.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        list = null;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object keyObject = keys[index];
                                        Object value = values[index];
                                        AttributeKey key = (AttributeKey) keyObject;
                                        // Disabled state and text come from the merged config, so
                                        // a child's text can appear on a merging parent; when TEXT
                                        // is read more than once the last one read is kept.
                                        if (Equality.areEqual(key, AttributeKeys.DISABLED)) {
                                            viewStructure.setEnabled(false);
                                        } else if (Equality.areEqual(key, AttributeKeys.TEXT)) {
                                            list = (List) value;
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        break collect;
                    }
                }
            }
            list = null;
        }
        Integer nodeId = semanticsNode.semanticsId;
        // A node without an owner gets no usable id, and -1 stands in for it in both the autofill
        // id and setId.
        if (semanticsNode.owner() == null) {
            nodeId = null;
        }
        int intValue2;
        if (nodeId != null) {
            intValue2 = nodeId;
        } else {
            intValue2 = -1;
        }
        AutofillHelpers.setAutofillId(viewStructure, autofillId, intValue2);
        // str is passed as the package name to setId; the type and entry names stay null.
        viewStructure.setId(intValue2, str, null, null);
        Number number;
        // The autofill type comes from the first case that applies: an explicit role value, then 1
        // for editable nodes, then 2 for toggleable ones; otherwise no type is set.
        if (roleInfo != null) {
            number = roleInfo.value;
        } else if (isEditable) {
            number = 1;
        } else if (toggleState != null) {
            number = 2;
        } else {
            number = null;
        }
        if (number != null) {
            AutofillHelpers.setAutofillType(viewStructure, number.intValue());
        }
        // editableText and rangeInfo both write the autofill value; when both are present the
        // range value, set second, wins.
        if (editableText != null) {
            AutofillHelpers.setAutofillValue(viewStructure, AutofillHelpers.textValue(editableText.text));
        }
        if (rangeInfo != null) {
            AutofillHelpers.setAutofillValue(viewStructure, rangeInfo.value);
        }
        if (stateInfo != null) {
            // Hints are set only when BitmapCanvasFactory.autofillHints returns a non-null array
            // for the content type.
            String[] hints = BitmapCanvasFactory.autofillHints(stateInfo);
            if (hints != null) {
                AutofillHelpers.setHints(viewStructure, hints);
            }
        }
        // The wrapper is keyed by the raw semanticsId, even for an owner-less node whose structure
        // id was set to -1.
        autofillContext.childStructures.put(semanticsNode.semanticsId, new AutofillNodeWrapper(viewStructure));
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        // Toggle state takes precedence over selection: a node with both is checked only when its
        // toggle state is TriState.On, whatever selected holds.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == TriState.On);
        } else if (selected != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        // The password role's first hint is the marker searched for among the node's content-type
        // hints; if the role yields no hints, all the setters below are skipped and
        // Checks.noSuchElement is called instead.
        String[] passwordHints = BitmapCanvasFactory.autofillHints(RoleKeys.PASSWORD);
        if (passwordHints.length != 0) {
            String str2 = passwordHints[0];
            String[] contentHints;
            // True only when the node's content type has hints and one of them equals the password
            // hint.
            boolean passwordContent = stateInfo != null && (contentHints = BitmapCanvasFactory.autofillHints(stateInfo)) != null && CollectionUtils.indexOf(contentHints, str2) >= 0;
            boolean passwordTextWorkaround = passwordHint || passwordContent;
            // Marked sensitive when the PASSWORD key or a password content hint was seen, or when
            // sensitive is true, which is its default.
            AutofillHelpers.setDataIsSensitive(viewStructure, passwordTextWorkaround || sensitive);
            // Visibility depends on whether the node's outer coordinator reports itself
            // transparent: 4 when it does, 0 otherwise.
            viewStructure.setVisibility(((CoordinatorNode) semanticsNode.nodeChain.outerCoordinator).isTransparent() ? 4 : 0);
            if (list != null) {
                int size = list.size();
                // Each text line gets a trailing newline, so lines a and b become a, newline, b,
                // newline; an empty list still sets empty text and the TextView class.
                String text = "";
                for (int i11 = 0; i11 < size; i11++) {
                    EditableText line = (EditableText) list.get(i11);
                    text = BuilderUtils.startBuilder(text).append(line.text).append('\n').toString();
                }
                viewStructure.setText(text);
                viewStructure.setClassName("android.widget.TextView");
            }
            // setClassName calls overwrite each other in order, so EditText beats ImageView and
            // ImageView beats TextView; ImageView is chosen only for a leaf node with image info.
            if (((SemanticsChildren) semanticsNode.children()).isEmpty() && imageInfo != null) {
                viewStructure.setClassName("android.widget.ImageView");
            }
            if (isEditable) {
                viewStructure.setClassName("android.widget.EditText");
                // The maximum length is passed on only on API level 28 and above, and only when a
                // MAX_TEXT_LENGTH entry was seen.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    SdkHelpers.setMaxTextLength(viewStructure, maxLength.intValue());
                }
                // The password input type is set only on editable nodes flagged by the PASSWORD
                // key or a password content hint.
                if (passwordTextWorkaround) {
                    AutofillHelpers.setPasswordInputType(viewStructure);
                }
            }
            return;
        }
        Checks.noSuchElement("Array is empty.");
    }

    /**
     * Returns a FlippablePainter kept in the composer's current slot, rebuilt only when the
     * image's generation key or the screen density changes, or when the slot is still empty.
     */
    public static final FlippablePainter rememberVectorPainter(VectorImage image, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        float generationKey = image.generationKey;
        float densityValue = density.getDensity();
        long keyBits = Float.floatToRawIntBits(generationKey);
        // Both keys are packed into one long, generation key float bits high and density bits low,
        // so a single changedLong call detects a change in either.
        boolean changed = composer.changedLong(Float.floatToRawIntBits(densityValue) & 4294967295L | keyBits << 32);
        Object obj = composer.rememberedValue();
        if (changed || obj == ComposeEmpty.EMPTY) {
            // The image's tree is copied into a fresh VectorGroup by copyVectorChildren rather
            // than drawn from image.root directly.
            VectorGroup vectorBuilder = new VectorGroup();
            copyVectorChildren(vectorBuilder, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // Default width and height are converted to pixels by the current density and packed
            // like the key, width bits high and height bits low; 24 by 24 at density 2 holds 48 by
            // 48.
            long size = ((long) Float.floatToRawIntBits(widthPx)) << 32 | Float.floatToRawIntBits(heightPx) & 4294967295L;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport dimension falls back to the pixel size, so an image 24 wide with no
            // viewport width at density 2 gets a viewport width of 48.
            float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
            float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 4294967295L)) : viewportHeight;
            long viewport = ((long) Float.floatToRawIntBits(width)) << 32 | 4294967295L & Float.floatToRawIntBits(height);
            FlippablePainter flippablePainter = new FlippablePainter(vectorBuilder);
            String str = image.name;
            long tintColor = image.tintColor;
            int tintBlendMode = image.tintBlendMode;
            // A tint color equal to 16L gives no filter; any other color gets a TintFilter with
            // the image's blend mode.
            TintFilter blendFilter = tintColor != 16L ? new TintFilter(tintBlendMode, tintColor) : null;
            boolean autoMirror = image.autoMirror;
            ar2 colorValue = new ar2(size);
            flippablePainter.size.setValue(colorValue);
            flippablePainter.autoMirror.setValue(autoMirror);
            VectorRenderer renderer = flippablePainter.drawer;
            renderer.intrinsicFilter.setValue(blendFilter);
            renderer.viewportSize.setValue(new ar2(viewport));
            renderer.name = str;
            // The new painter is stored so the next composition with unchanged keys returns it
            // without rebuilding.
            composer.updateRememberedValue(flippablePainter);
            obj = flippablePainter;
        }
        return (FlippablePainter) obj;
    }

    /**
     * Builds a jcifs context from a Properties set, then attaches guest or NTLM credentials taken
     * from source.
     */
    public static final CIFSContext createCifsContext(MediaSource source, boolean highProfile) throws CIFSException {
        String user = source.user;
        Properties props = new Properties();
        // Connections are limited to dialects from SMB202 through SMB311.
        props.setProperty("jcifs.smb.client.minVersion", "SMB202");
        props.setProperty("jcifs.smb.client.maxVersion", "SMB311");
        // Default timeouts in milliseconds: 10000 to connect and 20000 for a response.
        props.setProperty("jcifs.smb.client.connTimeout", "10000");
        props.setProperty("jcifs.smb.client.responseTimeout", "20000");
        // highProfile overwrites both defaults with shorter ones, 8000 and 12000, adds socket and
        // session timeouts of 15000 and allows one request retry.
        if (highProfile) {
            props.setProperty("jcifs.smb.client.connTimeout", "8000");
            props.setProperty("jcifs.smb.client.responseTimeout", "12000");
            props.setProperty("jcifs.smb.client.soTimeout", "15000");
            props.setProperty("jcifs.smb.client.sessionTimeout", "15000");
            props.setProperty("jcifs.smb.client.maxRequestRetries", "1");
        }
        // All properties are set before the configuration is created from them.
        AbstractCIFSContext abstractCIFSContext = new BaseContext(new PropertyConfiguration(props));
        // A blank user selects guest credentials; otherwise domain, user and password go to
        // NtlmPasswordAuthenticator.
        CIFSContext withCredentials = StringUtils.isBlank(user) ? abstractCIFSContext.withGuestCrendentials() : abstractCIFSContext.withCredentials(new NtlmPasswordAuthenticator(source.domain, user, source.password));
        return withCredentials;
    }

    /**
     * Builds a progression over range's first and last elements with the given step size.
     */
    public static IntProgression progressionWithStep(int step, IntRange range) {
        if (step > 0) {
            // The sign follows range's own step: a non-positive range step gives -step, so the
            // direction of range is kept.
            int i = range.getStep() <= 0 ? -step : step;
            // fromClosedRange may pull the last element in so it is reachable from first: 0..9
            // with step 4 yields 0, 4, 8.
            return IntProgression.Companion.fromClosedRange(range.getFirst(), range.getLast(), i);
        }
        // Zero and negative steps are rejected; the direction is taken from range alone.
        throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(step) + ".");
    }

    /**
     * Half-open range from i up to but excluding i2.
     */
    public static IntRange until(int i, int i2) {
        // i2 - 1 would overflow at Integer.MIN_VALUE, and no int lies below it, so the empty range
        // is returned.
        if (i2 <= Integer.MIN_VALUE) {
            IntRange intSpan = IntRange.Companion.getEMPTY();
            return IntRange.Companion.getEMPTY();
        }
        // When i2 is at or below i the result is empty, for example until(5, 5) is 5..4; until(0,
        // 3) is 0..2.
        return new IntRange(i, i2 - 1);
    }

    /**
     * Composable showing a button labelled by pickerKind. It keeps the picker's state in
     * remembered slots: two lists, an int, a string, a boolean and a nullable value, plus a
     * coroutine scope, an ApplyCallback and a result launcher. That state is shared by the result
     * handler, a launched effect, the button's click callback and the FolderPickerScreen content.
     */
    public static final void ShowPickerDialog(PickerKind pickerKind, ClickAction clickAction, Action1 onSelected, Composer composer, int i) {
        // The restart group opened with this key is closed by endRestartGroup at the end, on both
        // the run and skip paths.
        composer.startRestartGroup(419209608);
        // When the caller left pickerKind's bits in i unset, its ordinal is compared with the last
        // one and 4 (changed) or 2 (same) is ORed in; onSelected adds 256 or 128 the same way, and
        // clickAction is not compared.
        int i2 = ((i & 6) == 0 ? i | (composer.changedInt(pickerKind.ordinal()) ? 4 : 2) : i) | (composer.changedInstance(onSelected) ? 256 : 128);
        // The body runs only if shouldExecute allows it, given the low bit and whether the masked
        // flags differ from 146; otherwise the group is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalContextProvider.CONTEXT);
            // Each rememberedValue and updateRememberedValue pair reads and fills the next slot in
            // turn, so these blocks must run in the same order on every composition; reordering
            // them would hand each state the wrong stored object.
            Object Q = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            EmptyMarker empty = ComposeEmpty.EMPTY;
            // EMPTY means the slot has never been filled; only then is the initial state created.
            if (Q == empty) {
                Q = ValueEquality.stateOf(emptyList);
                composer.updateRememberedValue(Q);
            }
            StateHolder stateHolder = (StateHolder) Q;
            Object Q2 = composer.rememberedValue();
            if (Q2 == empty) {
                Q2 = new IntState(0);
                composer.updateRememberedValue(Q2);
            }
            IntState intState = (IntState) Q2;
            Object Q3 = composer.rememberedValue();
            if (Q3 == empty) {
                Q3 = ValueEquality.stateOf(emptyList);
                composer.updateRememberedValue(Q3);
            }
            StateHolder stateHolder2 = (StateHolder) Q3;
            Object Q4 = composer.rememberedValue();
            if (Q4 == empty) {
                Q4 = ValueEquality.stateOf("");
                composer.updateRememberedValue(Q4);
            }
            StateHolder stateHolder3 = (StateHolder) Q4;
            Object Q5 = composer.rememberedValue();
            if (Q5 == empty) {
                Q5 = ValueEquality.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(Q5);
            }
            StateHolder stateHolder4 = (StateHolder) Q5;
            Object Q6 = composer.rememberedValue();
            if (Q6 == empty) {
                Q6 = ValueEquality.stateOf(null);
                composer.updateRememberedValue(Q6);
            }
            StateHolder stateHolder5 = (StateHolder) Q6;
            FlowSource scope = FlowSourceFactory.remember(composer);
            Object Q7 = composer.rememberedValue();
            if (Q7 == empty) {
                Q7 = new ApplyCallback();
                composer.updateRememberedValue(Q7);
            }
            ApplyCallback apply = (ApplyCallback) Q7;
            ThrottleSpec throttleSpec = new ThrottleSpec(1);
            boolean h = composer.changedInstance(context);
            Object Q8 = composer.rememberedValue();
            // The result handler captures the context and is rebuilt when the context changes.
            if (h || Q8 == empty) {
                Q8 = new PickerResultHandler(context, stateHolder, intState, stateHolder3);
                composer.updateRememberedValue(Q8);
            }
            ResultLauncher launcher = ScanChecks.rememberLauncher(throttleSpec, (Action1) Q8, composer, 0);
            List list = (List) stateHolder.getValue();
            Integer num = intState.getIntValue();
            // (i2 & 0xe) == 4 is the changed marker for pickerKind computed above, so the effect
            // block is rebuilt when context, pickerKind or scope changes.
            boolean h2 = composer.changedInstance(context) | ((i2 & 0xe) == 4) | composer.changedObject(scope);
            Object Q9 = composer.rememberedValue();
            if (h2 || Q9 == empty) {
                Q9 = new PickerEffect(scope, apply, stateHolder4, stateHolder3, context, stateHolder, pickerKind, stateHolder2, stateHolder5, null);
                composer.updateRememberedValue(Q9);
            }
            // The effect restarts whenever the list in stateHolder or the value in intState
            // changes. Q9 is the effect's suspend block (a Function2).
            EffectRunner.launchedEffect(list, num, (Function2) Q9, composer);
            // Each of the five PickerKind ordinals selects its own button label; any other ordinal
            // goes to Checks.noWhenBranchMatched and returns.
            int ordinal = pickerKind.ordinal();
            String str;
            if (ordinal == 0) {
                str = "Выбрать видео";
            } else if (ordinal == 1) {
                str = "Выбрать плейлист";
            } else if (ordinal == 2) {
                str = "Выбрать торрент";
            } else if (ordinal == 3) {
                str = "Выбрать папку";
            } else if (ordinal == 4) {
                str = "Выбрать обои";
            } else {
                Checks.noWhenBranchMatched();
                return;
            }
            Object Q10 = composer.rememberedValue();
            // Created once with no key, so it keeps the clickAction from the first composition
            // even if later calls pass a different one.
            if (Q10 == empty) {
                Q10 = new StateCallback(clickAction, stateHolder, stateHolder5, 4);
                composer.updateRememberedValue(Q10);
            }
            // Q10 is a function reference (StateCallback), not a lambda, so it is cast straight to
            // the click action.
            ActionButton.TextActionButton(str, (ClickAction) Q10, ComposeSupport.composableLambda(1454660981, new FolderPickerScreen(clickAction, pickerKind, onSelected, scope, stateHolder, stateHolder5, launcher, stateHolder3, stateHolder4, stateHolder2, apply), composer), composer, 384);
        } else {
            // Skipping leaves every remembered slot as it was.
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            // The restart block is stored so the composer can call this function again with the
            // same arguments when its state is invalidated.
            t.updateBlock = new ComposableRestarter(pickerKind, clickAction, onSelected, i, 14);
        }
    }

    /**
     * Treats stateHolder as a stack of FolderEntry. It pops the top entry and puts its uri into
     * stateHolder2, or calls clickAction if the stack is empty. The path is read before dropLast
     * replaces the list.
     */
    public static final void popPendingItem(ClickAction clickAction, StateHolder stateHolder, StateHolder stateHolder2) {
        if (!((List) stateHolder.getValue()).isEmpty()) {
            stateHolder2.setValue(((FolderEntry) CollectionUtils.last((List) stateHolder.getValue())).uri);
            stateHolder.setValue(CollectionUtils.dropLast((List) stateHolder.getValue()));
            return;
        }
        clickAction.invoke();
    }

    /**
     * Decides by name whether str fits pickerKind; ordinal 3 accepts no file.
     */
    public static final boolean isSupportedFileType(PickerKind pickerKind, String str) {
        int ordinal = pickerKind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Set set = CollectionUtils.setOf(new String[]{"m3u", "m3u8"});
                // The text after the last dot is lowercased with Locale.ROOT, so Movie.MKV matches
                // mkv whatever the device locale.
                String lowerCase = StringUtils.substringAfterLast(str, '.').toLowerCase(Locale.ROOT);
                return set.contains(lowerCase);
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Ordinal 3 never matches a file, whatever its name.
                    return false;
                }
                if (ordinal != 4) {
                    Checks.noWhenBranchMatched();
                    return false;
                }
                Set set2 = CollectionUtils.setOf(new String[]{"jpg", "jpeg", "png", "webp"});
                String lowerCase2 = StringUtils.substringAfterLast(str, '.').toLowerCase(Locale.ROOT);
                return set2.contains(lowerCase2);
            }
            // Torrents are matched by a case-insensitive suffix including the dot, so x.TORRENT
            // passes but a name that is only torrent does not.
            return StringPredicatesKt.endsWith(str, ".torrent", true);
        }
        // Ordinal 0 accepts these fifteen extensions; clip.mp4.part is refused because only the
        // text after the last dot counts.
        Set set3 = CollectionUtils.setOf(new String[]{"mkv", "mp4", "m4v", "avi", "mov", "webm", "ts", "m2ts", "mts", "mpg", "mpeg", "wmv", "flv", "3gp", "vob"});
        String lowerCase3 = StringUtils.substringAfterLast(str, '.').toLowerCase(Locale.ROOT);
        return set3.contains(lowerCase3);
    }

    public static final List jsonArrayToList(JSONArray jSONArray) throws JSONException {
        // A null array gives an empty list rather than an exception.
        if (jSONArray == null) {
            return EmptyList.INSTANCE;
        }
        // Indices 0 through length - 1; a zero-length array gives the empty range and the loop
        // adds nothing.
        IntProgression intRange = until(0, jSONArray.length());
        // Capacity is taken from the range so the list is sized up front.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(intRange));
        Iterator it = intRange.iterator();
        while (true) {
            IntIterator stepIterator = (IntIterator) it;
            if (!stepIterator.hasNext()) {
                return arrayList;
            }
            // getJSONObject throws JSONException when an element is not an object, so one bad
            // entry fails the whole conversion.
            arrayList.add(jSONArray.getJSONObject(stepIterator.nextInt()));
        }
    }

    /**
     * Arms or clears a one-shot alarm that broadcasts to TemperatureRecoveryReceiver. Any
     * exception is caught and logged through logWarning, so callers never see a failure.
     */
    public static void scheduleRecoveryAlarm(Context context) {
        Object result;
        try {
            Context applicationContext = context.getApplicationContext();
            // Settings come from the nova_temperature preferences file; enabled is false when the
            // key is missing.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("nova_temperature", 0);
            boolean enabled = sharedPreferences.getBoolean("enabled", false);
            coerceInInt(sharedPreferences.getInt("transparency", 25), 20, 90);
            String position = sharedPreferences.getString("position", "right");
            CollectionUtils.contains(CollectionUtils.listOf(new String[]{"left", "center", "right"}), position);
            // Either the overlay permission or the recorded temperature permission counts as
            // available.
            boolean available = NovaHelpers.canDrawOverlays(applicationContext) || NovaHelpers.wasTemperaturePermissionGranted(applicationContext);
            // When the feature is off or not permitted, any pending alarm is cancelled instead,
            // and the early return skips the logging below.
            if (!enabled || !available) {
                cancelRecoveryAlarm(applicationContext);
                return;
            }
            AlarmManager alarmManager = applicationContext.getSystemService(AlarmManager.class);
            if (alarmManager == null) {
                throw new IllegalStateException("Alarm service unavailable");
            }
            // Component, action and request code 22 must match cancelRecoveryAlarm exactly, or its
            // lookup would not find this alarm.
            Intent intent = new Intent(applicationContext, TemperatureRecoveryReceiver.class)
                    .setAction("uz.vidda.novamedia.temperature.RECOVER");
            PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 22, intent, 201326592);
            // Fires once, 60000 ms after the current elapsedRealtime; a later call with an equal
            // PendingIntent replaces this alarm rather than adding another.
            alarmManager.set(3, SystemClock.elapsedRealtime() + 60000L, broadcast);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Failures are wrapped as a Result failure so both outcomes go through the same
            // exceptionOrNull check.
            result = new Result.Failure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            logWarning("Recovery alarm", error);
        }
    }

    /**
     * Returns three byte arrays: src itself, then two 8-byte longs in native byte order, a delay
     * in nanoseconds and the fixed value 80000000.
     */
    public static ArrayList buildAudioPacketParts(byte[] src) {
        // 16-bit little-endian sample count at offset 10, converted from 48 kHz samples to nanoseconds
        long delayNanos = ((src[11] & 0xff) << 8 | src[10] & 0xff) * 1000000000L / 48000L;
        // For bytes 0x38 and 0x01 at offsets 10 and 11 the delay count is 312, giving 312 *
        // 1000000000 / 48000 = 6500000; src must hold at least 12 bytes.
        ArrayList list = new ArrayList<>(3);
        // src is added as the same array object, not a copy, so later changes to it show in the
        // list.
        list.add(src);
        // nativeOrder makes the byte layout depend on the device; on a little-endian device the
        // lowest byte comes first.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(delayNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    /**
     * Formats a byte count with binary units: 1024 bytes per kilobyte, 1048576 per megabyte,
     * 1073741824 per gigabyte; Locale.US forces a dot as the decimal separator.
     */
    public static String formatByteSize(long bytes) {
        // Negative counts are shown as 0.
        if (bytes < 0L) {
            bytes = 0L;
        }
        if (bytes >= 1073741824L) {
            // Two decimals for gigabytes: 1610612736 bytes gives 1.50.
            return String.format(Locale.US, "%.2f ГБ",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E09)}, 1));
        }
        if (bytes >= 1048576L) {
            // One decimal for megabytes: 1572864 bytes gives 1.5.
            return String.format(Locale.US, "%.1f МБ",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
        }
        if (bytes >= 1024L) {
            // No decimals for kilobytes, rounded half up: 1536 bytes gives 2, while 1023 bytes
            // stays in the bytes branch.
            return String.format(Locale.US, "%.0f КБ",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
        }
        // Below 1024 the exact integer count is shown.
        return bytes + " Б";
    }

    /**
     * Removes the recovery alarm if one is pending and releases its PendingIntent; errors are
     * logged, not thrown.
     */
    public static void cancelRecoveryAlarm(Context context) {
        Object result;
        try {
            Context applicationContext = context.getApplicationContext();
            Intent intent = new Intent(applicationContext, TemperatureRecoveryReceiver.class)
                    .setAction("uz.vidda.novamedia.temperature.RECOVER");
            // The lookup uses the same receiver, action and request code 22 as
            // scheduleRecoveryAlarm with a different flag value; a null result means nothing is
            // pending, so the method returns without touching AlarmManager.
            PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 22, intent, 603979776);
            if (broadcast == null) {
                return;
            }
            AlarmManager alarmManager = applicationContext.getSystemService(AlarmManager.class);
            if (alarmManager == null) {
                throw new IllegalStateException("Alarm service unavailable");
            }
            // The alarm is cancelled first, then the PendingIntent itself, so a later lookup with
            // the same values finds nothing.
            alarmManager.cancel(broadcast);
            broadcast.cancel();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            logWarning("Cancel recovery alarm", error);
        }
    }

    /**
     * Checks the first i slots of copy and reports only the first null index, at index 2 for [a,
     * b, null, null], then stops; an i above the array length throws
     * ArrayIndexOutOfBoundsException once the scan passes the end.
     */
    public static void requireNonNullUpTo(int i, Object[] copy) {
        for (int i2 = 0; i2 < i; i2++) {
            if (copy[i2] == null) {
                Checks.reportNull(StringHelpers.withNumber(i2, "at index "));
                return;
            }
        }
    }

    /**
     * Clamps d into [d2, d3]; equal bounds are allowed and return that value. A NaN d fails both
     * comparisons and comes back unchanged; coerceInDouble(5, 0, 3) gives 3.
     */
    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + Double.valueOf(d3) + " is less than minimum " + Double.valueOf(d2) + ".");
        }
        if (d < d2) {
            return d2;
        }
        return d > d3 ? d3 : d;
    }

    /**
     * Same rules as coerceInDouble for floats: a minimum above the maximum throws, NaN passes
     * through, and -1 in [0, 1] gives 0.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + Float.valueOf(f3) + " is less than minimum " + Float.valueOf(f2) + ".");
        }
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }

    /**
     * Clamps i into [i2, i3]: 95 in [20, 90] gives 90 and 10 gives 20.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + Integer.valueOf(i3) + " is less than minimum " + Integer.valueOf(i2) + ".");
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    /**
     * An empty IntRange, where first exceeds last, throws; otherwise i is clamped to first..last,
     * so 15 in 0..9 gives 9.
     */
    public static int coerceInIntRange(int i, IntRange range) {
        int i2 = range.getLast();
        int i3 = range.getFirst();
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (i < Integer.valueOf(i3).intValue()) {
            return Integer.valueOf(i3).intValue();
        }
        return i > Integer.valueOf(i2).intValue() ? Integer.valueOf(i2).intValue() : i;
    }

    /**
     * Long version of the clamp; equal bounds are allowed, and a minimum above the maximum throws
     * with both bounds in the message.
     */
    public static long coerceInLong(long value, long minimumValue, long maximumValue) {
        boolean z = minimumValue <= maximumValue;
        Object valueOf = maximumValue;
        if (!z) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + valueOf + " is less than minimum " + Long.valueOf(minimumValue) + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Clamps against a float range using FloatRangeValue.lessOrEqual: start is returned only when
     * the value is strictly below it and the end only when strictly above, so a value equal to a
     * bound comes back as the same object; bounds are returned boxed as Float.
     */
    public static Comparable coerceInComparable(Comparable comparable, FloatRangeValue range) {
        float f = range.endInclusive;
        float start = range.start;
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (FloatRangeValue.lessOrEqual(comparable, start) && !FloatRangeValue.lessOrEqual(start, comparable)) {
            return start;
        }
        return FloatRangeValue.lessOrEqual(Float.valueOf(f), comparable) && !FloatRangeValue.lessOrEqual(comparable, Float.valueOf(f)) ? Float.valueOf(f) : comparable;
    }

    /**
     * Recursively copies source's children into destination, creating one PathLayer or nested
     * VectorGroup per child; other element types are not copied. Each property write is followed
     * by invalidate(), and the dirty flag says which derived data (path, stroke, trim, transform
     * or clip) must be rebuilt.
     */
    public static final void copyVectorChildren(VectorGroup destination, VectorGroup source) {
        List children = source.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorElement child = (VectorElement) children.get(i);
            if (child instanceof PathNode) {
                PathLayer pathLayer = new PathLayer();
                PathNode pathNode = (PathNode) child;
                pathLayer.pathData = pathNode.pathData;
                pathLayer.pathDirty = true;
                pathLayer.invalidate();
                int fillType = pathNode.fillType;
                // Fill type 1 selects even-odd filling; any other value falls back to winding.
                pathLayer.pathHolder.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathLayer.invalidate();
                pathLayer.invalidate();
                pathLayer.fill = pathNode.fill;
                pathLayer.invalidate();
                pathLayer.fillAlpha = pathNode.fillAlpha;
                pathLayer.invalidate();
                pathLayer.stroke = pathNode.stroke;
                pathLayer.invalidate();
                pathLayer.strokeAlpha = pathNode.strokeAlpha;
                pathLayer.invalidate();
                pathLayer.strokeLineWidth = pathNode.strokeLineWidth;
                pathLayer.strokeDirty = true;
                pathLayer.invalidate();
                pathLayer.strokeLineCap = pathNode.strokeLineCap;
                pathLayer.strokeDirty = true;
                pathLayer.invalidate();
                pathLayer.strokeLineJoin = pathNode.strokeLineJoin;
                pathLayer.strokeDirty = true;
                pathLayer.invalidate();
                pathLayer.strokeLineMiter = pathNode.strokeLineMiter;
                pathLayer.strokeDirty = true;
                pathLayer.invalidate();
                pathLayer.trimPathStart = pathNode.trimPathStart;
                pathLayer.trimDirty = true;
                pathLayer.invalidate();
                pathLayer.trimPathEnd = pathNode.trimPathEnd;
                pathLayer.trimDirty = true;
                pathLayer.invalidate();
                pathLayer.trimPathOffset = pathNode.trimPathOffset;
                pathLayer.trimDirty = true;
                pathLayer.invalidate();
                // The copy is inserted at the child's index in source, so order follows source.
                destination.insertAt(i, pathLayer);
            } else if (child instanceof VectorGroup) {
                VectorGroup nestedBuilder = new VectorGroup();
                VectorGroup group = (VectorGroup) child;
                nestedBuilder.name = group.name;
                nestedBuilder.invalidate();
                nestedBuilder.rotation = group.rotation;
                nestedBuilder.transformDirty = true;
                nestedBuilder.invalidate();
                nestedBuilder.scaleX = group.scaleX;
                nestedBuilder.transformDirty = true;
                nestedBuilder.invalidate();
                nestedBuilder.scaleY = group.scaleY;
                nestedBuilder.transformDirty = true;
                nestedBuilder.invalidate();
                nestedBuilder.translationX = group.translationX;
                nestedBuilder.transformDirty = true;
                nestedBuilder.invalidate();
                nestedBuilder.translationY = group.translationY;
                nestedBuilder.transformDirty = true;
                nestedBuilder.invalidate();
                nestedBuilder.pivotX = group.pivotX;
                nestedBuilder.transformDirty = true;
                nestedBuilder.invalidate();
                nestedBuilder.pivotY = group.pivotY;
                nestedBuilder.transformDirty = true;
                nestedBuilder.invalidate();
                nestedBuilder.clipPathData = group.clipPathData;
                nestedBuilder.clipPathDirty = true;
                nestedBuilder.invalidate();
                // A group's children are copied before the group itself is inserted, recursing
                // once per nesting level.
                copyVectorChildren(nestedBuilder, group);
                destination.insertAt(i, nestedBuilder);
            }
        }
    }

    public static boolean isValidSha256(String input) {
        // String.matches needs the whole string to match, so only exactly 64 lowercase hex digits
        // pass; uppercase digits, surrounding spaces or 63 characters fail.
        return input.matches("[a-f0-9]{64}");
    }

    /**
     * Binary search for the line whose [startIndex, endIndex) span holds character i; lines must
     * be sorted and non-overlapping.
     */
    public static final int findParagraphIndex(List list, int i) {
        int lastEnd = ((TextLine) CollectionUtils.last(list)).endIndex;
        // An i above the last line's end is reported through Failures.requireArgument before
        // searching.
        if (i > ((TextLine) CollectionUtils.last(list)).endIndex) {
            Failures.requireArgument("Index " + i + " should be less or equal than last line's end " + lastEnd);
        }
        int high = list.size() - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                // A miss yields the insertion point encoded as -(low + 1), which the range check
                // below reports.
                index = -(low + 1);
                break;
            }
            // The unsigned shift halves the sum without overflow even for very large indices.
            index = (low + high) >>> 1;
            TextLine textLine = (TextLine) list.get(index);
            int compare;
            // compare is 1 when the line starts after i, -1 when it ends at or before i, 0 when it
            // holds i. For lines [0,5) and [5,9) and i = 6: mid 0 gives -1, low becomes 1, mid 1
            // gives 0, and 1 is returned.
            if (textLine.startIndex > i) {
                compare = 1;
            } else if (textLine.endIndex <= i) {
                compare = -1;
            } else {
                compare = 0;
            }
            if (compare < 0) {
                low = index + 1;
                continue;
            }
            if (compare <= 0) {
                break;
            }
            high = index - 1;
        }
        // Only a hit in [0, size) returns directly; a negative miss value goes to
        // Failures.requireArgument with the lines joined into the message.
        if (index >= 0 && index < list.size()) {
            return index;
        }
        Failures.requireArgument(BuilderUtils.startBuilderWithInt("Found paragraph index ", index, " should be in range [0, ").append(list.size())
                .append(").\nDebug info: index=").append(i).append(", paragraphs=[")
                .append(TextMenuFormatter.joinToString(list, null, new Buffer2(13), 31)).append(']').toString());
        return index;
    }

    /**
     * Same search as findParagraphIndex over startLineIndex and endLineIndex, but a miss returns
     * -(insertion point + 1) without reporting: with spans [0,2) and [4,6), i = 3 gives -2.
     */
    public static final int findLineIndex(List list, int i) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TextLine textLine = (TextLine) list.get(mid);
            int compare;
            if (textLine.startLineIndex > i) {
                compare = 1;
            } else if (textLine.endLineIndex <= i) {
                compare = -1;
            } else {
                compare = 0;
            }
            if (compare < 0) {
                low = mid + 1;
                continue;
            }
            if (compare <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Maps a vertical position to a line: f at or below 0 returns the first line, f at or past the
     * last line's bottom returns the last, and anything between is searched over [top, bottom);
     * with lines [0,10), [10,20), [20,30), f = 15 gives 1.
     */
    public static final int findLineForVerticalOffset(ArrayList arrayList, float f) {
        if (f <= 0.0F) {
            return 0;
        }
        if (f >= ((TextLine) CollectionUtils.last(arrayList)).bottom) {
            return arrayList.size() - 1;
        }
        int high = arrayList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TextLine textLine = (TextLine) arrayList.get(mid);
            int compare;
            if (textLine.top > f) {
                compare = 1;
            } else if (textLine.bottom <= f) {
                compare = -1;
            } else {
                compare = 0;
            }
            if (compare < 0) {
                low = mid + 1;
                continue;
            }
            if (compare <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Reached only when f falls in a gap between lines; the result is then negative.
        return -(low + 1);
    }

    /**
     * Calls onEach for each non-empty line overlapping the packed range, starting at the line that
     * holds its minimum as found by findParagraphIndex.
     */
    public static final void forEachLineInRange(ArrayList lines, long range, Action1 onEach) {
        int size = lines.size();
        for (int i = findParagraphIndex(lines, Constants.min(range)); i < size; i++) {
            TextLine textLine = (TextLine) lines.get(i);
            // Lines are in order, so the first one starting at or past the range's maximum ends
            // the walk.
            if (textLine.startIndex >= Constants.max(range)) {
                return;
            }
            // A line whose start equals its end holds no characters and is skipped.
            if (!(textLine.startIndex == textLine.endIndex)) {
                onEach.invoke(textLine);
            }
        }
    }

    /**
     * array holds two values per character counted from i2; this reads the second of character i's
     * pair, so i = 12 and i2 = 10 read array[5].
     */
    public static final float readBoundaryAt(int i, int i2, float[] array) {
        return array[((i - i2) * 2) + 1];
    }

    /**
     * Returns the frame count of a packet times a per-frame length chosen from the configuration
     * number in its first byte.
     */
    public static long opusPacketSamples(byte toc, byte payloadHint) {
        // Masking with 255 makes the byte unsigned so the shift below gives 0..31 even for bytes
        // such as 0xF8.
        int toc2 = toc & 255;
        int codeBits = toc & 3;
        int frames;
        // Low two bits: 0 means one frame, 1 or 2 mean two frames, and 3 takes the count from the
        // low six bits of payloadHint.
        if (codeBits != 0) {
            frames = 2;
            if (codeBits != 1 && codeBits != 2) {
                frames = payloadHint & 63;
            }
        } else {
            frames = 1;
        }
        int config = toc2 >> 3;
        int size = config & 3;
        // Config 16 and above gives 2500, 5000, 10000 or 20000 by its low two bits; 12 to 15 give
        // 10000 or 20000 by the lowest bit; below 12, low bits 0 to 2 give 10000, 20000, 40000 and
        // 3 gives 60000. So toc 0xF8 yields 20000, toc 0x09 yields 40000, and toc 0x1B with
        // payloadHint 5 yields 300000.
        return (long) frames * (config >= 16 ? 2500 << size : config >= 12 ? 10000 << (config & 1) : size == 3 ? 60000 : 10000 << size);
    }

    public static final MeasuredValue asTextValue(MeasurableItem item) {
        // parentData of any other type, or null, gives null.
        Object w = item.parentData();
        if (w instanceof MeasuredValue) {
            return (MeasuredValue) w;
        }
        return null;
    }

    public static final Segment requireSegment(Object segmentOrSentinel) {
        // Identity check against ComposeSupport.SENTINEL; any other object is cast to Segment, so
        // a value of another type throws ClassCastException.
        if (segmentOrSentinel != ComposeSupport.SENTINEL) {
            return (Segment) segmentOrSentinel;
        }
        // null is returned only if Failures.failState returns.
        Failures.failState("Does not contain segment");
        return null;
    }

    /**
     * Finds on line i the first or last text segment whose box satisfies matcher against rectF and
     * returns its start or end offset, or -1. It records two horizontal edges for every character,
     * splits the line into bidi runs and visits them in an order set by rtl. In each run
     * overlapping rectF horizontally, a binary search finds the character at the rectangle's edge,
     * and cursorNav boundaries step segment by segment from there, testing a box spanning the
     * line's top and bottom.
     */
    public static final int getOffsetForRect(TextLayoutInfo measuredText, Layout textLayout, LayoutData deltas, int i, RectF rectF, CursorNav cursorNav, RectPredicate matcher, boolean rtl) {
        int lineTop = textLayout.getLineTop(i);
        int lineBottom = textLayout.getLineBottom(i);
        int lineStart = textLayout.getLineStart(i);
        int lineEnd = textLayout.getLineEnd(i);
        // An empty line has no characters to hit and yields -1.
        if (lineStart != lineEnd) {
            // Two floats per character: slot 2k is read later as the left edge and 2k+1 as the
            // right edge of character lineStart + k.
            int arraySize = (lineEnd - lineStart) * 2;
            float[] fArr = new float[arraySize];
            Layout annStart = measuredText.layout;
            int lineStart2 = annStart.getLineStart(i);
            int f = measuredText.getLineEnd(i);
            // The array is sized from textLayout's line bounds but filled from measuredText's; the
            // requirement is reported when the latter span is longer.
            if (arraySize < (f - lineStart2) * 2) {
                Failures.requireArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            CachedLineOffset cacheLines = new CachedLineOffset(measuredText);
            boolean z2 = annStart.getParagraphDirection(i) == 1;
            int i2 = 0;
            for (; lineStart2 < f; lineStart2++) {
                boolean isRtlCharAt = annStart.isRtlCharAt(lineStart2);
                float a;
                float a2;
                // The four branches cover the paragraph direction flag and the character's own
                // direction; in each, the two computeOffset results for the character's start and
                // the following offset are assigned so a fills the left slot and a2 the right
                // slot.
                if (z2 && !isRtlCharAt) {
                    a = cacheLines.computeOffset(lineStart2, false, false, true);
                    a2 = cacheLines.computeOffset(lineStart2 + 1, true, true, true);
                } else if (z2 && isRtlCharAt) {
                    a2 = cacheLines.computeOffset(lineStart2, false, false, false);
                    a = cacheLines.computeOffset(lineStart2 + 1, true, true, false);
                } else if (isRtlCharAt) {
                    a2 = cacheLines.computeOffset(lineStart2, false, false, true);
                    a = cacheLines.computeOffset(lineStart2 + 1, true, true, true);
                } else {
                    a = cacheLines.computeOffset(lineStart2, false, false, false);
                    a2 = cacheLines.computeOffset(lineStart2 + 1, true, true, false);
                }
                fArr[i2] = a;
                fArr[i2 + 1] = a2;
                i2 += 2;
            }
            Layout g = (Layout) deltas.layout;
            int lineStart3 = g.getLineStart(i);
            int lineEnd2 = g.getLineEnd(i);
            // The paragraph holding the line start supplies its Bidi; line offsets are made
            // relative to the paragraph start for createLineBidi.
            int t = deltas.paragraphForOffset(lineStart3, false);
            int u = deltas.paragraphStart(t);
            Bidi h = deltas.paragraphBidi(t);
            Bidi lineBidi;
            BidiRun[] runs;
            if (h != null && (lineBidi = h.createLineBidi(lineStart3 - u, lineEnd2 - u)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int i3 = 0; i3 < runCount; i3++) {
                    // Run bounds are shifted back to absolute offsets by adding the line start,
                    // and an odd embedding level marks a right-to-left run.
                    runs[i3] = new BidiRun(lineBidi.getRunStart(i3) + lineStart3, lineBidi.getRunLimit(i3) + lineStart3,
                            lineBidi.getRunLevel(i3) % 2 == 1);
                }
            } else {
                // Without bidi data the whole line is one run with the direction of its first
                // character.
                runs = new BidiRun[]{new BidiRun(lineStart3, lineEnd2, g.isRtlCharAt(lineStart3))};
            }
            IntProgression iterationRange;
            // When rtl is true runs are visited first to last and the search returns a segment
            // start; otherwise last to first, returning a segment end.
            if (rtl) {
                iterationRange = new IntRange(0, runs.length - 1);
            } else {
                int lastRun = runs.length - 1;
                iterationRange = RangesKt.downTo(lastRun, 0);
            }
            int i6 = iterationRange.getFirst();
            int i7 = iterationRange.getLast();
            int i8 = iterationRange.getStep();
            // Guards against an empty progression so an empty run array is not indexed.
            if (i8 > 0 && i6 <= i7 || i8 < 0 && i7 <= i6) {
                while (true) {
                    BidiRun run = runs[i6];
                    boolean z3 = run.rtl;
                    int i9 = run.start;
                    int i10 = run.end;
                    float runLeft;
                    // In a right-to-left run the leftmost character is the logically last one, so
                    // the left edge comes from end - 1 and the right edge from start.
                    if (z3) {
                        runLeft = fArr[(i10 - 1 - lineStart) * 2];
                    } else {
                        runLeft = fArr[(i9 - lineStart) * 2];
                    }
                    float runRight;
                    if (z3) {
                        runRight = readBoundaryAt(i9, lineStart, fArr);
                    } else {
                        runRight = readBoundaryAt(i10 - 1, lineStart, fArr);
                    }
                    float left = rectF.left;
                    found: {
                        if (rtl) {
                            // The run counts only if it overlaps rectF horizontally: its right
                            // edge at or beyond rectF.left and its left edge at or before
                            // rectF.right.
                            if (runRight >= left) {
                                float right = rectF.right;
                                if (runLeft <= right) {
                                    int offset;
                                    // If rectF already begins before the run's leading edge, the
                                    // search starts at the run's first character; otherwise a
                                    // binary search finds where rectF.left, or rectF.right in a
                                    // right-to-left run, falls inside the run.
                                    if (!z3 && left <= runLeft || z3 && right >= runRight) {
                                        offset = i9;
                                    } else {
                                        int high = i10;
                                        int low = i9;
                                        // For a left-to-right run of characters 10 to 14 starting
                                        // at the line start, with left edges 0, 8, 16, 24, 32 and
                                        // rectF.left 17: mid 12 (edge 16) moves low to 12, mid 13
                                        // (edge 24) moves high to 13, and the offset is 12.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float position = fArr[(mid - lineStart) * 2];
                                            if (!z3 && position > rectF.left || z3 && position < rectF.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        offset = z3 ? high : low;
                                    }
                                    // The segment holding offset is found from its next end
                                    // boundary and that end's previous start; -1 from the
                                    // navigator means no segment, and the run yields nothing.
                                    int segmentEnd = cursorNav.nextEndBoundary(offset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = cursorNav.previousStartBoundary(segmentEnd);
                                        // The segment is clipped to the run on both sides before
                                        // its box is built.
                                        if (segmentStart < i10) {
                                            if (segmentStart >= i9) {
                                                i9 = segmentStart;
                                            }
                                            if (segmentEnd > i10) {
                                                segmentEnd = i10;
                                            }
                                            // The box spans the whole line vertically; only its
                                            // left and right change per segment.
                                            RectF rectF2 = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                rectF2.left = z3 ? fArr[(segmentEnd - 1 - lineStart) * 2] : fArr[(i9 - lineStart) * 2];
                                                float segmentRight;
                                                if (z3) {
                                                    segmentRight = readBoundaryAt(i9, lineStart, fArr);
                                                } else {
                                                    // For left-to-right text the right edge belongs to
                                                    // the segment's last character, hence the decrement;
                                                    // segmentEnd is reassigned before its next use.
                                                    segmentEnd--;
                                                    segmentRight = readBoundaryAt(segmentEnd, lineStart, fArr);
                                                }
                                                rectF2.right = segmentRight;
                                                // The first segment whose box satisfies matcher ends
                                                // the search with i9 holding its start.
                                                if ((Boolean) matcher.invoke(rectF2, rectF)) {
                                                    break found;
                                                }
                                                // Otherwise step to the next segment start; none
                                                // left, or one at or past the run's end, stops this
                                                // run.
                                                i9 = cursorNav.nextStartBoundary(i9);
                                                if (i9 == -1 || i9 >= i10) {
                                                    break;
                                                }
                                                segmentEnd = cursorNav.nextEndBoundary(i9);
                                                if (segmentEnd > i10) {
                                                    segmentEnd = i10;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when nothing matched in this run; -1 makes the caller loop
                            // try the next run.
                            i9 = -1;
                        } else {
                            searchBack: {
                                if (runRight >= left) {
                                    float right = rectF.right;
                                    if (runLeft <= right) {
                                        int offset;
                                        // Mirrored case: if rectF reaches past the run's trailing
                                        // edge, the search starts from the run's last character.
                                        if (!z3 && right >= runRight || z3 && left <= runLeft) {
                                            offset = i10 - 1;
                                        } else {
                                            int high = i10;
                                            int low = i9;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float position = fArr[(mid - lineStart) * 2];
                                                if (!z3 && position > rectF.right || z3 && position < rectF.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            offset = z3 ? high : low;
                                        }
                                        // Asking for the start before offset + 1 finds the segment
                                        // that contains offset itself.
                                        int segmentStart = cursorNav.previousStartBoundary(offset + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = cursorNav.nextEndBoundary(segmentStart);
                                            // A segment ending at or before the run's start lies
                                            // outside the run and is ignored.
                                            if (segmentEnd > i9) {
                                                if (segmentStart < i9) {
                                                    segmentStart = i9;
                                                }
                                                if (segmentEnd <= i10) {
                                                    i10 = segmentEnd;
                                                }
                                                RectF rectF3 = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    rectF3.left = z3 ? fArr[(i10 - 1 - lineStart) * 2]
                                                            : fArr[(segmentStart - lineStart) * 2];
                                                    rectF3.right = z3 ? readBoundaryAt(segmentStart, lineStart, fArr) : readBoundaryAt(i10 - 1, lineStart, fArr);
                                                    // A match leaves i10 as the segment's end, which
                                                    // becomes the result.
                                                    if ((Boolean) matcher.invoke(rectF3, rectF)) {
                                                        break searchBack;
                                                    }
                                                    // Steps back to the previous segment end, stopping
                                                    // once none is left or it reaches the run's start.
                                                    i10 = cursorNav.previousEndBoundary(i10);
                                                    if (i10 == -1 || i10 <= i9) {
                                                        break;
                                                    }
                                                    segmentStart = cursorNav.previousStartBoundary(i10);
                                                    if (segmentStart < i9) {
                                                        segmentStart = i9;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                i10 = -1;
                            }
                            // In this direction the result is a segment end, copied into i9 so the
                            // check below serves both branches.
                            i9 = i10;
                        }
                    }
                    // A non-negative offset is returned at once; with no match in the last visited
                    // run the method returns -1.
                    if (i9 >= 0) {
                        return i9;
                    }
                    if (i6 == i7) {
                        return -1;
                    }
                    // Advances by the progression's step, +1 or -1.
                    i6 += i8;
                }
            }
        }
        return -1;
    }
}
