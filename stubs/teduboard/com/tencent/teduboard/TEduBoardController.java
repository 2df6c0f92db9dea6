// Stand-in for the TEduBoard whiteboard SDK (not served). The whiteboard service can't be had: the
// stand-in board joins no room and syncs nothing. init() tells the callbacks that the board is ready
// (onTEBInit, on the main looper), and its render view is a plain white view.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TEduBoardController {

    public interface TEduBoardCallback {
        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBImageStatusChanged(String imageName, String imageURL, int status);

        void onTEBAudioStatusChanged(String audioName, int status, float currentTime, float duration);

        void onTEBVideoStatusChanged(String videoUrl, int status, float progress, float duration);

        void onTEBRefresh();

        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBAddBoard(List<String> boardIdList, String fileId);

        void onTEBDeleteBoard(List<String> boardIdList, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBAddImagesFile(String fid);

        void onTEBDeleteFile(String fid);

        void onTEBSwitchFile(String fid);

        void onTEBGotoStep(int step, int totalStep);

        void onTEBAddTranscodeFile(String fid);

        void onTEBBackgroundH5StatusChanged(String id, String url, int status);

        void onTEBFileTranscodeProgress(String fid, String url, String error, TEduBoardTranscodeFileResult result);

        void onTEBUndoStatusChanged(boolean status);

        void onTEBRedoStatusChanged(boolean status);

        void onTEBImageElementStatusChanged(int status, String url, String lastKey, String lastValue);

        void onTEBAddImageElement(String element);

        void onTEBH5PPTStatusChanged(int status, String localPath, String url);

        void onTEBFileUploadStatus(String localPath, int status, int progress, String msg);

        void onTEBFileUploadProgress(String localPath, int current, int totalBytes, int status, float progress);

        void onTEBSetBackgroundImage(String lastKey);

        void onTEBH5FileStatusChanged(String videoUrl, int status);

        void onTEBTextElementStatusChange(String lastKey, String lastValue, String text, int status, int progress);

        void onTEBTextElementWarning(String lastKey, String lastValue);

        void onTEBSnapshot(String boardId, int result, String url);

        void onTEBZoomDragStatus(String lastKey, int boardId, int dataType, int result);

        void onTEBRectSelected();

        void onTEBSelectElement(String lastKey, String lastValue);

        void onTEBDeleteElement(List<String> element);

        void onTEBSyncData(String key);

        void onTEBAddElement(String key, String lastKey);

        void onTEBMathGraphEvent(int type, String key, String lastKey, String lastValue);
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
    }

    public static class TEduBoardTranscodeFileResult {
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private View mRenderView;
    private boolean mDrawEnable = true;
    private int mClassId;

    public TEduBoardController(Context context) {
        mContext = context;
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    /**
     * The flag is only stored and the white view takes no strokes either way, unlike the SDK's
     * board, which stops drawing when this is false.
     */
    public void setDrawEnable(boolean enable) {
        mDrawEnable = enable;
    }

    /**
     * The auth and init params are ignored, so onTEBInit follows for any credentials, unlike the
     * SDK, which signs in with them.
     */
    public void init(TEduBoardAuthParam authParam, int classId, TEduBoardInitParam initParam) {
        mClassId = classId;
        mHandler.post(() -> {
            for (TEduBoardCallback callback : mCallbacks) {
                callback.onTEBInit();
            }
        });
    }

    public View getBoardRenderView() {
        if (mRenderView == null) {
            mRenderView = new View(mContext);
            mRenderView.setBackgroundColor(Color.WHITE);
        }
        return mRenderView;
    }
}
