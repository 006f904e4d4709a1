/*
 * Groups unrelated static helpers: Compose settings screens and rows, a search for scrollable
 * semantics nodes, Vorbis header and comment parsing, HTTP and ICY status-line parsing, snapshot
 * observer handling, array pair edits, bounded system-property reads, and starting a torrent
 * download. readVorbisComments checks its header through verifyVorbisHeader, getIntProperty
 * delegates to getLongProperty, and rethrowIfFailed throws through sneakyThrow. The snapshot
 * helpers share SnapshotHolder's thread snapshot, global snapshot and applyObservers, touching the
 * last two under SnapshotHolder.LOCK. startTorrentDownload coordinates DownloadStateStore with
 * TorrentDownloadService's static running flag.
 */
package unnamed;

import kotlin.Result;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.net.ProtocolException;

import okhttp3.Protocol;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.torrent.TorrentDownloadService;

public abstract class ResultKt {
  public static Boolean sharedFlag = null;

  /**
   * The motion scheme's animation spec for a MotionKey (Material3's MotionSchemeKeyTokens.value).
   * Ordinals 0 to 5 map in order to yq1.b through yq1.g. Any other ordinal calls Logger2.logUnhandledCase() and
   * returns null.
   */
  public static final AnimSpec resolveStateColor(MotionKey state, Composer composer) {
    // colors is read from the composition but only null-checked; every returned spec comes from a
    // static field of yq1.
    yq1 colors = (yq1) composer.j(lk1.a);
    switch (state.ordinal()) {
      case 0:
        colors.getClass();
        AnimSpec color = yq1.b;
        color.getClass();
        return color;
      case 1:
        colors.getClass();
        AnimSpec color0 = yq1.c;
        color0.getClass();
        return color0;
      case 2:
        colors.getClass();
        AnimSpec color1 = yq1.d;
        color1.getClass();
        return color1;
      case 3:
        colors.getClass();
        AnimSpec color2 = yq1.e;
        color2.getClass();
        return color2;
      case 4:
        colors.getClass();
        AnimSpec color3 = yq1.f;
        color3.getClass();
        return color3;
      case 5:
        colors.getClass();
        AnimSpec color4 = yq1.g;
        color4.getClass();
        return color4;
      default:
        Logger2.logUnhandledCase();
        return null;
    }
  }

  /**
   * Reads a type byte and then six bytes that must be the ASCII letters of vorbis (118, 111, 114,
   * 98, 105, 115), each z() advancing the read position. For example, type 3 with bytes 03 76 6f
   * 72 62 69 73 returns true. With quiet true, every mismatch returns false instead of throwing.
   */
  public static boolean verifyVorbisHeader(int type, ParsableBytes data, boolean quiet)
      throws y22 {
    // Fewer than 7 bytes from a() cannot hold the type byte plus six letters.
    if (data.a() < 7) {
      if (!quiet) {
        throw y22.a(null, "too short header: " + data.a());
      }
    } else if (data.z() != type) {
      if (!quiet) {
        throw y22.a(null, "expected header type " + Integer.toHexString(type));
      }
    } else {
      // The && chain stops at the first mismatch, so the bytes after it stay unread.
      if (data.z() == 118
          && data.z() == 111
          && data.z() == 114
          && data.z() == 98
          && data.z() == 105
          && data.z() == 115) {
        return true;
      }
      if (!quiet) {
        throw y22.a(null, "expected characters 'vorbis'");
      }
    }
    return false;
  }

  /**
   * Walks root's descendants depth first, using stack as a LIFO, so the last child pushed is
   * visited first. A node that is visible, enabled, has non-empty bounds, a SCROLL_BY_OFFSET
   * action and a vertical range whose maxValue is positive is reported to collector as an al2 at
   * depth + 1. Its subtree is then searched recursively at that depth. Any other surviving node
   * has its children pushed instead.
   */
  public static final void collectScrollables(SemanticsNode root, int depth, Function1 collector) {
    MutableVector stack = new MutableVector(new SemanticsNode[16]);
    List initial = root.getChildren(false, false);
    while (true) {
      // On later passes, initial holds the children of the node just popped, so they are appended
      // on top of what remains and popped before it.
      stack.addAll(stack.size, initial);
      while (true) {
        int nodesToVisit = stack.size;
        if (nodesToVisit == 0) {
          return;
        }
        int index = nodesToVisit - 1;
        SemanticsNode node = (SemanticsNode) stack.removeAt(index);
        boolean isDeactivated = node.isTransparent();
        SemanticsConfig config = node.unmergedConfig;
        ConfigMap props = config.props;
        // Transparent nodes and disabled nodes are dropped together with their
        // whole subtree.
        if (isDeactivated || props.contains(AttributeKeys.DISABLED)) {
          continue;
        }
        ProgressSink coordinates = node.findCoordinatorToGetBounds();
        if (coordinates == null) {
          throw ScanWorker.requireValue("Expected semantics node to have a coordinator.");
        }
        h11 rect = cq.I(ViewRenderer.ownerOf(coordinates).boundsOf(coordinates, true));
        // Bounds with zero or negative width or height (a >= c or b >= d) skip the node and its
        // whole subtree.
        if (!(rect.a < rect.c && rect.b < rect.d)) {
          continue;
        }
        AttributeKey key = MetricKeys.SCROLL_BY_OFFSET;
        Object raw = props.get(key);
        if (raw == null) {
          raw = null;
        }
        Function2 performAction = (Function2) raw;
        Object rawExtra = props.get(AttributeKeys.VERTICAL_SCROLL_AXIS_RANGE);
        if (rawExtra == null) {
          rawExtra = null;
        }
        ScrollAxisRange snapshot = (ScrollAxisRange) rawExtra;
        if (performAction != null && snapshot != null) {
          float viewport = ((Number) snapshot.maxValue.invoke()).floatValue();
          // A range with maxValue 0 cannot scroll, so the node falls through to the plain path and
          // only its children are searched.
          if (viewport > 0.0F) {
            int d = depth + 1;
            al2 rectInRoot = new al2(node, d, rect, coordinates);
            collector.invoke(rectInRoot);
            // The recursive call covers this node's subtree, so its children are not pushed here;
            // continue then pops the next sibling.
            collectScrollables(node, d, collector);
            continue;
          }
        }
        initial = node.getChildren(false, false);
        break;
      }
    }
  }

  /**
   * Draws a settings row as a Buttons.h click target on ColumnSpec.a, sized by Sizing.h with
   * 56.0F, whose content v9 is built from checked and label; clicks call onCheckedChange.
   */
  public static final void SettingsRow(
      String label,
      boolean checked,
      ClickAction onCheckedChange,
      Modifier2 modifier,
      Composer composer,
      int changed) {
    label.getClass();
    onCheckedChange.getClass();
    composer.c0(-1851903067);
    int flags = changed;
    // When changed already carries label's bits (mask 6), the comparison is skipped; otherwise
    // composer.f(label) chooses 4 or 2. checked is always compared, giving 32 or 16.
    if ((changed & 6) == 0) {
      int labelBits = composer.f(label) ? 4 : 2;
      int value = labelBits | changed;
      flags = value;
    }
    int checkedBits = composer.g(checked) ? 32 : 16;
    flags = checkedBits | flags;
    if ((changed & 384) == 0) {
      int actionBits = composer.h(onCheckedChange) ? 256 : 128;
      int value = actionBits | flags;
      flags = value;
    }
    flags = flags | 3072;
    Modifier2 resolvedModifier;
    // When composer.T returns false, the body is skipped through W() and the modifier argument is
    // kept for the restart block.
    if (composer.T(flags & 1, (flags & 1171) != 1170)) {
      ColumnSpec column = ColumnSpec.a;
      Modifier2 sized = Sizing.h(column, 56.0F, 0.0F, 2);
      int shiftedFlags = flags >> 6;
      int actionFlags = shiftedFlags & 14;
      int contentFlags = actionFlags | 12582912;
      Buttons.h(
          onCheckedChange,
          sized,
          false,
          null,
          null,
          0L,
          0L,
          1.0F,
          false,
          null,
          null,
          cq.G(1301706576, new v9(checked, label), composer),
          composer,
          contentFlags,
          48,
          1916);
      // On this path resolvedModifier is ColumnSpec.a rather than the modifier argument, and that
      // is what the iw1 restart block receives.
      resolvedModifier = column;
    } else {
      composer.W();
      resolvedModifier = modifier;
    }
    // A non-null scope stores an iw1 built from the same arguments and changed, so the row can be
    // composed again with them.
    RestartScope scope = composer.t();
    if (scope != null) {
      iw1 block =
          new iw1(
              changed,
              onCheckedChange,
              resolvedModifier,
              label,
              checked);
      scope.d = block;
    }
  }

  /**
   * Builds six states, each made once and remembered in the composer: the seek step (the
   * seek_seconds preference, default 10, passed through tm1.l with 5 and 60), four booleans from
   * the same preferences file with their own defaults, and an in-memory strictDvCheck that starts
   * false. They feed SourceSettingsLambda inside a TextActionButton screen. While strictDvCheck is
   * true, a second TextActionButton is shown whose back action is a SourceFormStateSetter over
   * strictDvCheck.
   */
  public static final void PlayerSettingsScreen(ClickAction onBack, Composer composer, int changed) {
    onBack.getClass();
    composer.c0(793043031);
    if (composer.T(changed & 1, (changed & 3) != 2)) {
      Context context = (Context) composer.j(LocalContextProvider.b);
      Object it = composer.Q();
      // Q() yields ComposerKeys.a only while the slot is empty; then the state is built from
      // preferences and stored with k0, so later recompositions reuse it without rereading
      // preferences.
      if (it != ComposerKeys.a) {
      } else {
        context.getClass();
        SharedPreferences preferences = context.getSharedPreferences("nova_player_options", 0);
        int valueInt =
            tm1.l(preferences.getInt("seek_seconds", 10), 5, 60);
        IntState intState = new IntState(valueInt);
        composer.k0(intState);
        it = intState;
      }
      IntState seekSeconds = (IntState) it;
      Object it1 = composer.Q();
      if (it1 != ComposerKeys.a) {
      } else {
        context.getClass();
        boolean valueBoolean =
            context.getSharedPreferences("nova_player_options", 0).getBoolean("prepare_p5", false);
        StateHolder stateHolder = ValueEquality.a0(valueBoolean);
        composer.k0(stateHolder);
        it1 = stateHolder;
      }
      kt1 prepareP5 = (kt1) it1;
      Object it2 = composer.Q();
      if (it2 != ComposerKeys.a) {
      } else {
        context.getClass();
        boolean valueBoolean =
            context.getSharedPreferences("nova_player_options", 0)
                .getBoolean("dv_convert_p7", true);
        StateHolder stateHolder = ValueEquality.a0(valueBoolean);
        composer.k0(stateHolder);
        it2 = stateHolder;
      }
      kt1 dvConvertP7 = (kt1) it2;
      Object it3 = composer.Q();
      if (it3 != ComposerKeys.a) {
      } else {
        context.getClass();
        boolean valueBoolean =
            context
                .getSharedPreferences("nova_player_options", 0)
                .getBoolean("dv_allow_fel_loss", false);
        StateHolder stateHolder = ValueEquality.a0(valueBoolean);
        composer.k0(stateHolder);
        it3 = stateHolder;
      }
      kt1 dvAllowFelLoss = (kt1) it3;
      Object it4 = composer.Q();
      if (it4 != ComposerKeys.a) {
      } else {
        context.getClass();
        boolean valueBoolean =
            context
                .getSharedPreferences("nova_player_options", 0)
                .getBoolean("dv_require_output", false);
        StateHolder stateHolder = ValueEquality.a0(valueBoolean);
        composer.k0(stateHolder);
        it4 = stateHolder;
      }
      kt1 dvRequireOutput = (kt1) it4;
      Object it5 = composer.Q();
      if (it5 != ComposerKeys.a) {
      } else {
        StateHolder stateHolder = ValueEquality.a0(false);
        composer.k0(stateHolder);
        it5 = stateHolder;
      }
      kt1 strictDvCheck = (kt1) it5;
      String title = "Настройки плеера";
      ActionButton.TextActionButton(
          title,
          onBack,
          cq.G(
              -48716726,
              new SourceSettingsLambda(
                  context,
                  onBack,
                  seekSeconds,
                  dvConvertP7,
                  dvAllowFelLoss,
                  dvRequireOutput,
                  strictDvCheck,
                  prepareP5),
              composer),
          composer,
          438);
      // The two branches open groups with different keys through b0, keeping their slots apart;
      // p(false) closes whichever group was opened.
      if ((Boolean) strictDvCheck.getValue()) {
        composer.b0(1905270147);
        Object it7 = composer.Q();
        if (it7 != ComposerKeys.a) {
        } else {
          SourceFormStateSetter toActionButton = new SourceFormStateSetter(strictDvCheck, 21);
          composer.k0(toActionButton);
          it7 = toActionButton;
        }
        ClickAction onResetDefaults = (ClickAction) it7;
        ActionButton.TextActionButton(
            "Строгая проверка DV",
            onResetDefaults,
            cq.G(
                1473555557,
                new i82(0, strictDvCheck, dvRequireOutput, context),
                composer),
            composer,
            438);
      } else {
        composer.b0(-1071699349);
      }
      composer.p(false);
    } else {
      composer.W();
    }
    RestartScope scope = composer.t();
    if (scope != null) {
      wt0 block = new wt0(onBack, changed, 5);
      scope.d = block;
    }
  }

  /**
   * Provides two values to content: a TimeConstants made from seconds under py.a, and the current
   * f63 of l53.a combined with alignment through d.
   */
  public static final void ProvideValues(
      long seconds, f63 alignment, Function2 content, Composer composer, int changed) {
    composer.c0(-684938728);
    int valueBits = composer.e(seconds) ? 4 : 2;
    int flags = valueBits | changed;
    int alignmentBits = composer.f(alignment) ? 32 : 16;
    flags = alignmentBits | flags;
    if ((changed & 384) == 0) {
      int contentBits = composer.h(content) ? 256 : 128;
      int value = contentBits | flags;
      flags = value;
    }
    if (composer.T(flags & 1, (flags & 147) != 146)) {
      TextStyleKey defaultTimeUnit = l53.a;
      // The f63 already in the composition is merged with alignment instead of being replaced by
      // it.
      f63 resolvedUnit = ((f63) composer.j(defaultTimeUnit)).d(alignment);
      DateFormatter.c(
          new ProvidedValue[] {py.a.a(new TimeConstants(seconds)), defaultTimeUnit.a(resolvedUnit)},
          content,
          composer,
          (flags >> 3 & 112) | 8);
    } else {
      composer.W();
    }
    RestartScope scope = composer.t();
    if (scope != null) {
      cc2 block =
          new cc2(seconds, alignment, content, changed, 0);
      scope.d = block;
    }
  }

  /**
   * Takes the box that start.c returns for offset context.b.n(value), or Rect2.e when start is
   * null, and spans a strip of TextHelper.a(2.0F, density) pixels at its left edge. When end is
   * false the strip runs from left to left + extra. When end is true it is mirrored against
   * changed, from changed - left - extra to changed - left. For example, left 10, extra 4 and
   * changed 100 give 10..14, or 86..90 when end is true. Top and bottom come from the box's b and
   * d.
   */
  public static final Rect2 calculateSelectionBounds(
      Density density, int value, se3 context, LayoutResult start, boolean end, int changed) {
    Rect2 waitingRect;
    if (start != null) {
      Rect2 pixel = start.c(context.b.n(value));
      waitingRect = pixel;
    } else {
      waitingRect = Rect2.e;
    }
    float left = waitingRect.a;
    density.getClass();
    int extra = TextHelper.a(2.0F, density);
    float width = end ? changed - left - extra : left;
    float offset = end ? changed - left : extra + left;
    float trackStart = waitingRect.b;
    float trackEnd = waitingRect.d;
    return new Rect2(width, trackStart, offset, trackEnd);
  }

  /**
   * Returns a copy two slots longer with key at index and value at index + 1; the xc calls fill
   * the slots around the pair from array. index must lie in 0..array.length.
   */
  public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
    int start = 0;
    Object[] result = new Object[array.length + 2];
    xc.W(start, index, 6, array, result);
    int arraySize = index + 2;
    xc.S(arraySize, index, array.length, array, result);
    result[index] = key;
    result[index + 1] = value;
    return result;
  }

  /**
   * Returns a copy two slots shorter, leaving out the entries at index and index + 1; an array
   * with fewer than 2 entries fails with NegativeArraySizeException.
   */
  public static final Object[] removePair(int index, Object[] array) {
    Object[] result = new Object[array.length - 2];
    int start = 0;
    xc.W(start, index, 6, array, result);
    xc.S(index, index + 2, array.length, array, result);
    return result;
  }

  /**
   * Same as removePair, but drops only the single entry at index.
   */
  public static final Object[] removeAt(int index, Object[] array) {
    Object[] result = new Object[array.length - 1];
    int start = 0;
    xc.W(start, index, 6, array, result);
    xc.S(index, index + 1, array.length, array, result);
    return result;
  }

  public static final Result.Failure wrapFailure(Throwable exception) {
    // getClass() rejects a null exception with a NullPointerException before wrapping it.
    exception.getClass();
    return new Result.Failure(exception);
  }

  public static Snapshot getCurrentSnapshot() {
    return SnapshotHolder.threadSnapshot();
  }

  /**
   * Counts right shifts until the value reaches zero: 5 (binary 101) gives 3, while 0 or any
   * negative input fails the > 0 test at once and gives 0.
   */
  public static int bitLength(int word) {
    int len = 0;
    while (word > 0) {
      len++;
      word >>>= 1;
    }
    return len;
  }

  public static final int extractBits(int data, int allocator) {
    // Takes the 5-bit field that starts at bit allocator; for example data 96 (binary 1100000)
    // with allocator 5 gives 3. Java uses only the low five bits of the shift count.
    int bits = data >> allocator & 31;
    return bits;
  }

  // Kotlin's iterator { } builder: function runs as a coroutine on the iterator's SequenceScope.
  public static java.util.Iterator createStateHolder(Function2 function) {
    return kotlin.sequences.SequencesKt.iterator(function);
  }

  public static Snapshot detachSnapshot(Snapshot snapshot) {
    // A transparent snapshot made on this thread is returned with its read observer cleared.
    // Otherwise a new transparent snapshot without one is entered over it.
    if (snapshot instanceof ClippedTrack) {
      ClippedTrack mutableSnapshot =
          (ClippedTrack) snapshot;
      if (mutableSnapshot.createdAt == Thread.currentThread().getId()) {
        mutableSnapshot.startBound = null;
        return snapshot;
      }
    }
    if (snapshot instanceof PlaceholderIterator) {
      PlaceholderIterator global =
          (PlaceholderIterator) snapshot;
      if (global.timestamp == Thread.currentThread().getId()) {
        global.context = null;
        return snapshot;
      }
    }
    Snapshot detached = SnapshotHolder.createTransparentSnapshot(snapshot, null, false);
    detached.acquireFromPool();
    return detached;
  }

  public static Object runInSnapshot(MultiCaseFunction body, ClickAction content) {
    Snapshot snapshot = SnapshotHolder.threadSnapshot();
    if (snapshot instanceof ClippedTrack) {
      ClippedTrack current = (ClippedTrack) snapshot;
      // The read and write observers are swapped for the duration of content only. The finally
      // block restores both, even if content throws.
      if (current.createdAt == Thread.currentThread().getId()) {
        Function1 onDirtySet = current.startBound;
        Function1 onDirtyReset = current.endBound;
        try {
          Function1 onDirty = SnapshotHolder.mergedReadObserver(body, onDirtySet, true);
          ((ClippedTrack) snapshot).startBound = onDirty;
          ((ClippedTrack) snapshot).endBound = onDirtyReset;
          Object obj = content.invoke();
          return obj;
        } finally {
          current.startBound = onDirtySet;
          current.endBound = onDirtyReset;
        }
      }
    }
    Snapshot mutableSnapshot;
    // A current snapshot that is not a WritableSnapshot carries body through takeNestedSnapshot; a
    // WritableSnapshot or no snapshot is wrapped in a new ClippedTrack that takes body.
    if (snapshot != null && !(snapshot instanceof WritableSnapshot)) {
      mutableSnapshot = snapshot.takeNestedSnapshot(body);
    } else {
      WritableSnapshot invalid = snapshot instanceof WritableSnapshot ? (WritableSnapshot) snapshot : null;
      mutableSnapshot = new ClippedTrack(invalid, body, null, true, false);
    }
    Object obj;
    try {
      // The previous snapshot is put back before mutableSnapshot is disposed, which happens even
      // when content or the restore throws.
      Snapshot previous = mutableSnapshot.acquireFromPool();
      try {
        obj = content.invoke();
      } finally {
        Snapshot.unregisterSnapshot(previous);
      }
    } finally {
      mutableSnapshot.dispose();
    }
    return obj;
  }

  /**
   * Accepts HTTP/1.0, HTTP/1.1 and ICY status lines, and maps ICY to HTTP_1_0. For example,
   * "HTTP/1.1 200 OK" has its space at index 8 and version 1, reads code 200 from indices 9 to 11,
   * and takes the message "OK" from index 13. "HTTP/1.1 200" gives an empty message. Any other
   * shape throws ProtocolException.
   */
  public static z7 parseStatusLine(String statusLine)
      throws ProtocolException {
    int statusStart;
    Protocol protocol;
    if (StringPredicatesKt.startsWith(statusLine, "HTTP/1.", false)) {
      int length = statusLine.length();
      // Index 8 must be the space that follows "HTTP/1.x"; a shorter line cannot hold it.
      if (length < 9 || statusLine.charAt(8) != ' ') {
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      // Only the digit after "HTTP/1." matters: 0 maps to HTTP_1_0, 1 maps to HTTP_1_1, and any
      // other character throws.
      int version = statusLine.charAt(7) - '0';
      if (version != 0) {
        if (version != 1) {
          throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        protocol = Protocol.HTTP_1_1;
      } else {
        protocol = Protocol.HTTP_1_0;
      }
      statusStart = 9;
    } else if (StringPredicatesKt.startsWith(statusLine, "ICY ", false)) {
      protocol = Protocol.HTTP_1_0;
      statusStart = 4;
    } else {
      throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }
    int length1 = statusLine.length();
    int statusEnd = statusStart + 3;
    if (length1 < statusEnd) {
      throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }
    int statusCode;
    try {
      statusCode = Integer.parseInt(statusLine.substring(statusStart, statusEnd));
    } catch (NumberFormatException e) {
      throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }
    String statusMessage = "";
    if (statusLine.length() > statusEnd) {
      // Anything after the three-digit code must begin with a space; the message is taken from the
      // character after it.
      if (statusLine.charAt(statusEnd) != ' ') {
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      statusMessage = statusLine.substring(statusStart + 4);
    }
    return new z7(statusCode, 12, protocol, statusMessage);
  }

  public static final void processPending(gs2 buffer, NodeApplier target, int index) {
    while (true) {
      int current = buffer.v;
      // The loop stops once index lies strictly between v and u, or when both v and index are 0.
      // Each pass calls M() and j(), and moves the applier up when y(v) holds.
      if (index > current && index < buffer.u || current == 0 && index == 0) {
        return;
      }
      buffer.M();
      boolean isEnabled = buffer.y(buffer.v);
      if (isEnabled) {
        target.up();
      }
      buffer.j();
    }
  }

  /**
   * Reads the vendor string and then the comment list, each as a length from q() followed by that
   * many UTF-8 bytes. When hasHeader is true, the bytes must first pass the type-3 header check,
   * which throws on a mismatch.
   */
  public static q03 readVorbisComments(
      ParsableBytes data, boolean hasHeader, boolean hasFramingBit) throws y22 {
    if (hasHeader) {
      verifyVorbisHeader(3, data, false);
    }
    // The vendor string is read only to move past it; its value is discarded.
    data.x((int) data.q(), StandardCharsets.UTF_8);
    long commentListLen = data.q();
    // A count above a()/4 is rejected before the array is allocated; for example, 100 remaining
    // bytes allow at most 25 comments.
    if (commentListLen > data.a() / 4) {
      throw y22.a(null, "comment list length exceeds data: " + commentListLen);
    }
    String[] comments = new String[(int) commentListLen];
    for (int i = 0; i < commentListLen; i++) {
      long commentLen = data.q();
      // A comment length larger than the bytes left is rejected before the string is read.
      if (commentLen > data.a()) {
        throw y22.a(null, "comment length exceeds data: " + commentLen);
      }
      comments[i] = data.x((int) commentLen, StandardCharsets.UTF_8);
    }
    // Only bit 0 of the byte after the comments is checked, and only when hasFramingBit is true.
    if (hasFramingBit && (data.z() & 1) == 0) {
      throw y22.a(null, "framing bit expected to be set");
    }
    q03 vorbisComments = new q03(11, comments);
    return vorbisComments;
  }

  public static final void registerSideEffect(Composer observer, Function1 content) {
    ma1 sideEffectWrapper = new ma1(content, 1);
    observer.b(sideEffectWrapper, Unit.INSTANCE);
  }

  public static k3 registerObserver(HostTask observer) {
    SnapshotHolder.advanceGlobal();
    // The observer list is replaced under SnapshotHolder.LOCK, and the returned k3 holds the same
    // observer.
    synchronized (SnapshotHolder.LOCK) {
      SnapshotHolder.applyObservers = ps.P0(SnapshotHolder.applyObservers, observer);
    }
    return new k3(26, observer);
  }

  public static void reuseSnapshot(Snapshot existingSnapshot, Snapshot startSnapshot, Function1 filter) {
    // When the same snapshot is reused, only its read observer is replaced. Otherwise
    // existingSnapshot is made current again and startSnapshot is disposed.
    if (existingSnapshot == startSnapshot) {
      if (existingSnapshot instanceof ClippedTrack) {
        ((ClippedTrack) existingSnapshot).startBound = filter;
        return;
      }
      if (existingSnapshot instanceof PlaceholderIterator) {
        ((PlaceholderIterator) existingSnapshot).context = filter;
        return;
      }
      Logger2.warn(existingSnapshot, "Non-transparent snapshot was reused: ");
      return;
    }
    // getClass() throws for a null startSnapshot before existingSnapshot is made current again.
    startSnapshot.getClass();
    Snapshot.unregisterSnapshot(existingSnapshot);
    startSnapshot.dispose();
  }

  public static void applyPendingChanges() {
    int hasPending;
    // The pending flag is read under the lock, and SnapshotHolder.advanceGlobal() runs after the
    // lock is released.
    synchronized (SnapshotHolder.LOCK) {
      java.util.Set applySafelyForResult = SnapshotHolder.globalSnapshot.modified;
      hasPending = 0;
      if (applySafelyForResult != null && !applySafelyForResult.isEmpty()) {
        hasPending = 1;
      }
    }
    if (hasPending != 0) {
      SnapshotHolder.advanceGlobal();
    }
  }

  public static final void updateIfChanged(Function2 update, Composer composer, Object newValue) {
    // Nothing happens when composer.S is false and the remembered value equals newValue by a21.o;
    // otherwise the value is stored and update is applied with it through composer.b.
    boolean unchanged = !composer.S && a21.o(composer.Q(), newValue);
    if (unchanged) {
      return;
    }
    composer.k0(newValue);
    composer.b(update, newValue);
  }

  /**
   * Returns true only after the start intent has been sent to the service. A running service
   * instance, or a running flag already set, returns false at once. Otherwise the flag is claimed
   * with compareAndSet so only one caller proceeds, and each later path that gives up clears it
   * again. Under the store lock, a new PREPARING state with a random id and a sanitized title is
   * saved and published, keeping the partial fields and verified from the current state.
   */
  public static boolean startTorrentDownload(Context context, Episode episode, Uri treeUri) {
    Context applicationContext = context.getApplicationContext();
    DownloadStateStore store = DownloadStateStore.INSTANCE;
    applicationContext.getClass();
    store.restoreState(applicationContext);
    if (TorrentDownloadService.instance == null) {
      AtomicBoolean atomicBoolean = TorrentDownloadService.running;
      boolean canStart = atomicBoolean.compareAndSet(false, true);
      if (!canStart) {
        return false;
      }
      String downloadId = UUID.randomUUID().toString();
      String title = ChipViewKt.sanitizeFileName(episode.title);
      prepared:
      {
        synchronized (store) {
          // State is restored again inside the lock, so the isActive check and the save both use
          // what is persisted at that moment.
          store.restoreState(applicationContext);
          StateFlowImpl stateFlow = DownloadStateStore.stateFlow;
          TorrentDownloadState current = (TorrentDownloadState) stateFlow.getValue();
          // A download that is still active falls through to release the flag and return false
          // without starting anything.
          if (!current.isActive()) {
            TorrentDownloadState updatedTitle =
                new TorrentDownloadState(
                    DownloadState.PREPARING,
                    downloadId,
                    title,
                    current.partialUri,
                    current.partialName,
                    current.partialTreeUri,
                    current.verified,
                    120);
            boolean success = DownloadStateStore.saveState(applicationContext, updatedTitle, true);
            if (success) {
              stateFlow.updateState(null, updatedTitle);
              // Breaking out of the labelled block skips the flag reset below and goes on to
              // launch the service.
              break prepared;
            }
            // A failed save publishes a FAILED copy of the current state with a message, then
            // falls through so the flag is cleared and false is returned.
            TorrentDownloadState failedState =
                TorrentDownloadState.copy(
                    current, DownloadState.FAILED, null, 0L, 0L,  "Не удалось сохранить состояние загрузки. Проверьте свободное место устройства.",  null, null, null, null, false, 2014);
            stateFlow.updateState(null, failedState);
          }
        }
        atomicBoolean.set(false);
        return false;
      }
      // If launching throws, the state of downloadId is updated through
      // DownloadStateStore.updateJobState with a SnapshotThreadLocal, the running flag is cleared,
      // and false is returned.
      try {
        TorrServerManager.setManualStop(applicationContext, false);
        Intent start =
            new Intent(applicationContext, TorrentDownloadService.class).setAction("nova.torrent.download.START");
        start.putExtra("job", downloadId);
        start.putExtra("source", episode.uri);
        start.putExtra("tree", treeUri.toString());
        ServiceLauncher.startService(applicationContext, start);
        return true;
      } catch (Exception e) {
        SnapshotThreadLocal updateFailedState = new SnapshotThreadLocal(28);
        DownloadStateStore.updateJobState(applicationContext, downloadId, updateFailedState);
        TorrentDownloadService.running.set(false);
        return false;
      }
    }
    return false;
  }

  /**
   * A SecurityException is treated like a missing property and yields defaultValue, which is never
   * range-checked. A present value must parse as a long within minValue..maxValue inclusive, or
   * IllegalStateException is thrown. For example, "0" with range 1..10 throws, while "7" returns
   * 7.
   */
  public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
    String value = null;
    try {
      value = System.getProperty(key);
    } catch (SecurityException e) {
    }
    if (value == null) {
      return defaultValue;
    }
    String text = value;
    Long maybeLong = StringPredicatesKt.toLongOrNull(text);
    if (maybeLong == null) {
      throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + text + "'").toString());
    }
    long parsedValue = maybeLong.longValue();
    if (minValue > parsedValue || parsedValue > maxValue) {
      throw new IllegalStateException(("System property '" + key + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsedValue + "'").toString());
    }
    return parsedValue;
  }

  /**
   * Bit 8 of defaultMask raises the upper bound from 2097150 to Integer.MAX_VALUE, and the lower
   * bound is always 1, so the cast to int never overflows.
   */
  public static int getIntProperty(int defaultValue, int defaultMask, String key) {
    long minValue = 1L;
    boolean useDefaultMax = (defaultMask & 8) != 0;
    long maxValue = useDefaultMax ? Integer.MAX_VALUE : 2097150;
    long v = getLongProperty(key, defaultValue, minValue, maxValue);
    return (int) v;
  }

  /**
   * Any result other than Result.Failure returns normally. A Result.Failure throws its stored throwable
   * unchecked.
   */
  public static final void rethrowIfFailed(Object result) {
    boolean failed = result instanceof Result.Failure;
    if (!failed) {
      return;
    }
    Result.Failure errorResult =
        (Result.Failure) result;
    Throwable throwable = errorResult.exception;
    throw sneakyThrow(throwable);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the declared return
    // type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
