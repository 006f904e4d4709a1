package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The TV file picker's loading effect. It reads the folder on top of the stack (or, with an empty
 * stack, the folders the user granted access to) off the main thread and shows folders first, then
 * the files the picker kind accepts, each group by name. While reading, the reading flag is set;
 * a failure is shown in the status line. The list is scrolled to the entry the user came back
 * from (pendingFocus), or to the top; the list itself moves focus there with the focus requester.
 */
public final class PickerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowSource listState;
    public final ApplyCallback focusRequester;
    public final StateHolder reading;
    public final StateHolder status;
    public final Context context;
    public final StateHolder folderStack;
    public final PickerKind pickerKind;
    public final StateHolder files;
    public final StateHolder pendingFocus;
    public int label;

    public PickerEffect(FlowSource listState, ApplyCallback focusRequester, StateHolder reading, StateHolder status, Context context, StateHolder folderStack, PickerKind pickerKind, StateHolder files, StateHolder pendingFocus, Continuation completion) {
        super(2, completion);
        this.listState = listState;
        this.focusRequester = focusRequester;
        this.reading = reading;
        this.status = status;
        this.context = context;
        this.folderStack = folderStack;
        this.pickerKind = pickerKind;
        this.files = files;
        this.pendingFocus = pendingFocus;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PickerEffect(listState, focusRequester, reading, status, context, folderStack, pickerKind, files, pendingFocus, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PickerEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                reading.setValue(Boolean.TRUE);
                List stack = (List) folderStack.getValue();
                FolderEntry current = stack.isEmpty() ? null : (FolderEntry) stack.get(stack.size() - 1);
                label = 1;
                // Runs the blocking reads on the IO dispatcher; a failure comes back as the
                // exception itself (a value, so that it is shown rather than thrown).
                Function2 read = (scope, continuation) -> {
                    try {
                        return current == null ? grantedFolders() : children(current.uri);
                    } catch (RuntimeException e) {
                        return e;
                    }
                };
                result = BuildersKt.withContext(Dispatchers.getIO(), read, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        reading.setValue(Boolean.FALSE);
        if (result instanceof RuntimeException) {
            files.setValue(CollectionsKt.emptyList());
            status.setValue("Не удалось прочитать папку: " + result.getClass().getSimpleName());
            return Unit.INSTANCE;
        }
        List entries = (List) result;
        files.setValue(entries);
        int index = 0;
        Object focus = pendingFocus.getValue();
        for (int i = 0; i < entries.size(); i++) {
            if (((FolderEntry) entries.get(i)).uri.equals(focus)) {
                index = i;
                break;
            }
        }
        listState.firstVisibleItemIndex.setValue(index);
        listState.firstVisibleItemScrollOffset.setValue(0);
        return Unit.INSTANCE;
    }

    // The folders the user granted read access to, through the system picker.
    private List grantedFolders() {
        ArrayList<FolderEntry> folders = new ArrayList<>();
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (!permission.isReadPermission()) {
                continue;
            }
            Uri tree = permission.getUri();
            Uri document = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
            String name = displayName(document);
            folders.add(new FolderEntry(document, name != null ? name : DocumentsContract.getTreeDocumentId(tree), true));
        }
        return sorted(folders);
    }

    // The folders and accepted files inside a folder.
    private List children(Uri folder) {
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(folder, DocumentsContract.getDocumentId(folder));
        String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE};
        ArrayList<FolderEntry> entries = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(childrenUri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                boolean directory = DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(2));
                if (id == null || name == null || !directory && !MathUtils.isSupportedFileType(pickerKind, name)) {
                    continue;
                }
                entries.add(new FolderEntry(DocumentsContract.buildDocumentUriUsingTree(folder, id), name, directory));
            }
        }
        return sorted(entries);
    }

    private String displayName(Uri document) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(document, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            // A folder on a drive that is gone has no name to read; the id is shown instead.
            return null;
        }
    }

    private static List sorted(ArrayList<FolderEntry> entries) {
        entries.sort((a, b) -> a.isDirectory != b.isDirectory ? (a.isDirectory ? -1 : 1) : a.name.compareToIgnoreCase(b.name));
        return entries;
    }
}
