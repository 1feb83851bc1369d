/*
 * Loads one user's statuses from the status DB in the order the DB returns them, finds the index
 * of the requested id, and shows that entry. Playback runs on a Handler: showStatus cancels the
 * pending nextRunnable and posts it again STATUS_DURATION later, so every tap or swipe restarts
 * the full period. showNext and showPrevious move both the index and the progress view. onPause
 * cancels the pending advance. onResume restarts the bars at the current index and reposts it
 * unless the viewed-by sheet is open. The sheet's dismiss listener does the same when it closes.
 */
package com.chat.android.status.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.R;
import com.chat.android.app.activity.ForwardContact;
import com.chat.android.app.utils.CommonData;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.databinding.ActivityStatusViewBinding;
import com.chat.android.databinding.StatusSeenByPopupBinding;
import com.chat.android.status.controller.StatusSocketEvents;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.controller.interfaces.OnSwipeTouchListener;
import com.chat.android.status.model.StatusDB;
import com.chat.android.status.model.StatusHistoryModel;
import com.chat.android.status.model.StatusListModel;
import com.chat.android.status.model.StatusModel;
import com.chat.android.status.view.adapter.StatusSeenByAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one user's statuses, oldest first, starting at the status given by "id". Each status
 * stays for STATUS_DURATION ms; a tap or a left swipe goes on, a right swipe goes back; the
 * progress row has one bar per status and follows each move. Other users' statuses are marked
 * viewed and acknowledged with "3". On the user's own statuses the view count opens the
 * viewed-by sheet, which can also delete or forward the status.
 */
public class StatusViewActivity extends CoreActivity {

    private static final String TAG = "StatusViewActivity";
    /**
     * Opens the viewed-by sheet right after the first status when set to true for the user's own
     * statuses.
     */
    public static final String EXTRA_SHOW_VIEWS = "show_views";
    /**
     * Each status lasts 5000 ms (five seconds); the progress view gets the same value, so bar and
     * timer end together.
     */
    private static final long STATUS_DURATION = 5000;

    private ActivityStatusViewBinding binding;
    /**
     * Created on the thread that builds the activity, so nextRunnable runs on the UI thread.
     */
    private final Handler handler = new Handler();
    private List<StatusModel> statusList = new ArrayList<>();
    private int currentIndex;
    private String userId;
    private boolean isMyStatus;
    private BottomSheetDialog seenBySheet;

    /**
     * One shared instance, so removeCallbacks can cancel whatever advance is pending.
     */
    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatusViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String statusId = intent.getStringExtra("id");
        userId = intent.getStringExtra("user_id");
        isMyStatus = intent.getBooleanExtra("my_status", false);

        statusList = CoreController.getStatusDB(this).getParticularPersonStatusList(userId);
        if (statusList.isEmpty()) {
            finish();
            return;
        }
        // If the id is not found, playback starts at index 0; if the id appears twice, the last
        // match wins.
        for (int i = 0; i < statusList.size(); i++) {
            if (statusList.get(i).getId().equals(statusId)) {
                currentIndex = i;
            }
        }

        // One bar per status.
        binding.statusProgressView.setStoriesCount(statusList.size());
        binding.statusProgressView.setStoryDuration(STATUS_DURATION);
        setProfile();
        // Only shown until showStatus replaces it with the time of the shown status.
        binding.tvStatusUploadedTime.setText(intent.getStringExtra("status_uploaded_time"));
        binding.replyLayout.setVisibility(View.GONE);
        binding.ivMenuIcon.setVisibility(View.GONE);
        binding.statusVideoPlayerView.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The eye icon and view count are clickable for the user's own statuses and hidden
        // otherwise.
        if (isMyStatus) {
            View.OnClickListener viewsClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSeenBy();
                }
            };
            binding.ivMyStatusEye.setOnClickListener(viewsClick);
            binding.tvMyStatusViewCount.setOnClickListener(viewsClick);
        } else {
            binding.ivMyStatusEye.setVisibility(View.GONE);
            binding.tvMyStatusViewCount.setVisibility(View.GONE);
        }

        binding.getRoot().setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onClick() {
                // A tap acts like a left swipe and moves on.
                showNext();
            }

            @Override
            public void onSwipeLeft() {
                showNext();
            }

            @Override
            public void onSwipeRight() {
                showPrevious();
            }

            @Override
            public void onSwipeTop() {
                // Swiping up opens the sheet only for the user's own statuses.
                if (isMyStatus) {
                    showSeenBy();
                }
            }

            @Override
            public void onSwipeBottom() {
                onBackPressed();
            }
        });

        // This posts the first advance; onResume, which follows, cancels it and posts it again
        // together with starting the bars.
        showStatus(currentIndex);
        // Opened after the first showStatus so the sheet matches the shown status; opening it also
        // cancels the timer.
        if (isMyStatus && intent.getBooleanExtra(EXTRA_SHOW_VIEWS, false)) {
            showSeenBy();
        }
    }

    private void setProfile() {
        if (isMyStatus) {
            binding.tvProfileName.setText(getString(R.string.my_status));
            AppUtils.loadProfilePic(this, binding.ivProfileIcon);
        } else {
            String name = StatusUtil.getNameById(this, userId);
            if (name == null || name.isEmpty()) {
                // Without a stored name, the first status's msisdn is shown.
                name = statusList.get(0).getMsisdn();
            }
            binding.tvProfileName.setText(name);
            String updatedTime = CoreController.getContactSqliteDBintstance(this).getDpUpdatedTime(userId);
            if (updatedTime == null || updatedTime.isEmpty()) {
                // The query part follows the stored picture time and is "1" when none is stored,
                // giving for example /uploads/users/<userId>.jpg?id=1.
                updatedTime = "1";
            }
            String url = com.chat.android.core.service.Constants.BASE_IP + "/uploads/users/" + userId + ".jpg" + "?id=" + updatedTime;
            StatusUtil.setProfileImage(binding.ivProfileIcon, this, url, userId);
        }
    }

    private void showStatus(int index) {
        // Cancels any pending advance so the new status gets the full duration.
        handler.removeCallbacks(nextRunnable);
        currentIndex = index;
        StatusModel statusModel = statusList.get(index);
        binding.tvStatusUploadedTime.setText(AppUtils.getStatusTime(this, statusModel.getTimeUploaded(), true));

        if (statusModel.isTextstatus()) {
            binding.ivStatusImage.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(statusModel.getTextstatus_caption());
            try {
                // A null or unreadable color code makes parseColor throw; the error is logged and
                // the background stays as it was.
                binding.getRoot().setBackgroundColor(Color.parseColor(statusModel.getTextstatus_color_code()));
            } catch (Exception e) {
                MyLog.e(TAG, "showStatus: ", e);
            }
        } else {
            binding.statusText.setVisibility(View.GONE);
            binding.getRoot().setBackgroundColor(Color.BLACK);
            binding.ivStatusImage.setVisibility(View.VISIBLE);
            // Clears the previous picture so it does not stay visible while the new one loads.
            binding.ivStatusImage.setImageDrawable(null);
            StatusUtil.setImage(this, binding.ivStatusImage, statusModel);
        }

        String caption = statusModel.getCaption();
        if (caption != null && !caption.isEmpty()) {
            binding.tvStatusCaption.setVisibility(View.VISIBLE);
            binding.tvStatusCaption.setText(caption);
        } else {
            binding.tvStatusCaption.setVisibility(View.GONE);
        }

        if (isMyStatus) {
            // For the user's own statuses, the count is the number of view-history entries.
            binding.tvMyStatusViewCount.setText(String.valueOf(statusModel.getStatusViewHistory().size()));
        } else if ("0".equals(statusModel.getStatus())) {
            StatusDB statusDB = CoreController.getStatusDB(this);
            statusDB.updateStatusOfStatus(AppUtils.parseLong(statusModel.getId()), "1");
            statusModel.setStatus("1");
            StatusSocketEvents.sendAckToServer(this, userId, statusModel.getDocId(), statusModel.getId(), StatusUtil.ACK_VIEWED);
        }
        handler.postDelayed(nextRunnable, STATUS_DURATION);
    }

    private void showNext() {
        // After the last status the screen closes instead of wrapping around.
        if (currentIndex + 1 < statusList.size()) {
            // The bar moves on before the index changes.
            binding.statusProgressView.skip();
            showStatus(currentIndex + 1);
        } else {
            finish();
        }
    }

    private void showPrevious() {
        // The bar is reversed in every case; at index 0 the first status simply starts again.
        binding.statusProgressView.reverse();
        if (currentIndex > 0) {
            showStatus(currentIndex - 1);
        } else {
            showStatus(0);
        }
    }

    /**
     * Pauses the playback while the sheet is open and goes on when it closes.
     */
    private void showSeenBy() {
        handler.removeCallbacks(nextRunnable);
        final StatusModel statusModel = statusList.get(currentIndex);
        StatusSeenByPopupBinding sheetBinding = StatusSeenByPopupBinding.inflate(getLayoutInflater());
        List<StatusListModel> viewers = new ArrayList<>();
        // One row per view-history entry, holding the viewer id, the viewer name and the viewed
        // time.
        for (StatusHistoryModel historyModel : statusModel.getStatusViewHistory()) {
            viewers.add(new StatusListModel(historyModel.getUserId(),
                    StatusUtil.getNameById(this, historyModel.getUserId()), historyModel.getViewedTime()));
        }
        sheetBinding.tvViewedBy.setText("Viewed by " + viewers.size());
        sheetBinding.rvStatusViewedMembers.setLayoutManager(new LinearLayoutManager(this));
        sheetBinding.rvStatusViewedMembers.setAdapter(new StatusSeenByAdapter(this, viewers));
        sheetBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStatus(statusModel);
            }
        });
        sheetBinding.ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardStatus(statusModel);
            }
        });

        seenBySheet = new BottomSheetDialog(this);
        seenBySheet.setContentView(sheetBinding.getRoot());
        seenBySheet.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                if (!isFinishing()) {
                    // When deleteStatus closes the sheet, the activity is already finishing, so
                    // playback does not restart.
                    binding.statusProgressView.startStories(currentIndex);
                    handler.postDelayed(nextRunnable, STATUS_DURATION);
                }
            }
        });
        seenBySheet.show();
    }

    /**
     * Deletion needs the server, so it is refused offline. RESULT_OK tells MyStatusListActivity to
     * wait for sc_remove_media_status.
     */
    private void deleteStatus(StatusModel statusModel) {
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // The result is set before finishing so the caller receives RESULT_OK.
        StatusUtil.statusDelete(statusModel, this);
        setResult(RESULT_OK, new Intent());
        // The sheet is closed before finish so its window is not left open.
        if (seenBySheet != null) {
            seenBySheet.dismiss();
        }
        finish();
    }

    /**
     * A text status is forwarded as a chat message, a media status through the share screen.
     */
    private void forwardStatus(StatusModel statusModel) {
        if (statusModel.isTextstatus()) {
            ArrayList<MessageItemChat> selectedItems = new ArrayList<>();
            // The text status is turned into one chat message and handed to ForwardContact through
            // CommonData.
            selectedItems.add(new IncomingMessage(this).loadSingleStatusMessage(statusModel));
            CommonData.setForwardedItems(selectedItems);
            Intent intent = new Intent(this, ForwardContact.class);
            intent.putExtra("FromScimbo", true);
            startActivity(intent);
            return;
        }
        // A media status with no local file is not forwarded.
        if (statusModel.getLocalPath() == null) {
            return;
        }
        Uri uri = Uri.fromFile(new File(statusModel.getLocalPath()));
        String caption = statusModel.getCaption();
        // A null caption is sent as an empty string.
        StatusUtil.shareImageOrVideo(caption == null ? "" : caption, uri, statusModel.isImage(), this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops advancing while the screen is not in front.
        handler.removeCallbacks(nextRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when onCreate finished early on an empty list, or while the sheet is open, since
        // its dismiss listener restarts playback.
        if (!statusList.isEmpty() && (seenBySheet == null || !seenBySheet.isShowing())) {
            handler.removeCallbacks(nextRunnable);
            binding.statusProgressView.startStories(currentIndex);
            handler.postDelayed(nextRunnable, STATUS_DURATION);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending advance and closes an open sheet before the activity goes away.
        handler.removeCallbacks(nextRunnable);
        if (seenBySheet != null) {
            seenBySheet.dismiss();
        }
        super.onDestroy();
    }
}
