/*
 * Runs the chat timeline of one consultation over PubNub. onViewCreated subscribes to the
 * consultation's channel and loads the newest page of history, scrolling to the top loads older
 * pages, and live messages arrive through chatListener and are posted to the main thread. The list
 * messages is the single source of the timeline: showMessages rebuilds the whole adapter from it,
 * folding same-side runs of photos into grouped rows recorded in imageGroups for openImage.
 * Sending shows the message at once through onNewMessage and then publishes it. Card callbacks and
 * the menu go to the presenter or to tool activities, and onActivityResult reloads from the newest
 * page.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixbelio.web.visitdoctorapp.Activity.ImagePopupActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ImageViewerActivity;
import com.ixbelio.web.visitdoctorapp.Activity.RecommendSpecialistActivity;
import com.ixbelio.web.visitdoctorapp.Activity.SearchDoctorActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ShowAllSymptom;
import com.ixbelio.web.visitdoctorapp.Activity.ShowAllTemplates;
import com.ixbelio.web.visitdoctorapp.Adapters.AppointmentAdapter;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.DataManager;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.CancelAppoinmentInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.ChatJsonPayloadBuilder;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.config.ChatConfig;
import com.ixbelio.web.visitdoctorapp.databinding.RescheduleCancellationDialogBinding;
import com.ixbelio.web.visitdoctorapp.model.ConsultationInfo;
import com.ixbelio.web.visitdoctorapp.model.ImageDataHolder;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.ResponsePubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.User;
import com.ixbelio.web.visitdoctorapp.presenter.AppointmentFragmentPresenter;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.History;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Chat tab of a consultation. The PubNub channel consultationInfo.chatChannel carries messages
 * {"data": PubnubMessage}; the history is read page by page (NUM_CHAT_TO_LOAD, then
 * NUM_CHAT_TO_LOAD_ON_MORE older ones when the list is scrolled to the top), new messages arrive
 * through the subscription, and the doctor's text goes out with the push payload of
 * ChatJsonPayloadBuilder. Messages whose userType is other than doctor/bot are the patient's.
 * The options menu starts the consultation's tools; their return (request 4444, forwarded by
 * NewChatActivity) reloads the chat.
 */
public class AppointmentFragment extends Fragment implements AppointmentInterface, CancelAppoinmentInterface {

    /**
     * onActivityResult reloads the chat on any result carrying this code, whatever resultCode
     * says. It must therefore stay distinct from other request codes the host activity uses.
     */
    public static final int TOOLS_REQUEST = 4444;

    ConsultationInfo consultationInfo;
    User user;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ProgressBar progress;
    EditText messageEditText;
    AppointmentAdapter adapter;
    AppointmentFragmentPresenter presenter;
    PubNub pubnub;
    /**
     * Kept so that onDestroyView removes exactly this listener from the client. It stays null when
     * the chat is unavailable.
     */
    SubscribeCallback chatListener;
    /**
     * PubNub callbacks come on other threads. Changes to messages, the adapter or views from those
     * callbacks are posted through this handler, so they run on the main thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Every message loaded, oldest first. */
    final List<ResponsePubnubMessage> messages = new ArrayList<>();
    /** Full image url to the images of the multi-photo row it is shown in. */
    final HashMap<String, ArrayList<ImageDataHolder>> imageGroups = new HashMap<>();
    /**
     * The start timetoken of the oldest page loaded, passed to history().start() so the next page
     * is fetched from before it. It is null until the first non-empty page.
     */
    Long oldestTimetoken;
    /**
     * loading blocks overlapping history requests, since onScrolled keeps firing while the list
     * sits at the top. hasMore turns false once a page comes back shorter than requested.
     */
    boolean loading, hasMore = true;

    /**
     * Both objects travel in the arguments Bundle, so they must be Serializable and are restored
     * when the fragment is recreated.
     */
    public static AppointmentFragment newInstance(ConsultationInfo consultationInfo, User user) {
        AppointmentFragment fragment = new AppointmentFragment();
        Bundle args = new Bundle();
        args.putSerializable("consultationInfo", consultationInfo);
        args.putSerializable("user", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, as happens when
        // newInstance is bypassed.
        consultationInfo = (ConsultationInfo) requireArguments().getSerializable("consultationInfo");
        user = (User) requireArguments().getSerializable("user");
        presenter = new AppointmentFragmentPresenter(this);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appointment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        progress = view.findViewById(R.id.progress);
        messageEditText = view.findViewById(R.id.chat_input);
        layoutManager = new LinearLayoutManager(getContext());
        // Fills the list from the bottom, so the newest message sits at the bottom even when the
        // list is shorter than the screen.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // At the top of a loaded list: fetch the next older page.
                if (adapter != null && adapter.getItemCount() > 0 && !rv.canScrollVertically(-1)) {
                    // The adapter is non-null only after a history page was shown, which in turn
                    // needs pubnub. This keeps the listener away from a missing client.
                    loadHistory(true);
                }
            }
        });
        view.findViewById(R.id.send).setOnClickListener(v -> sendMessage());

        // The result of getChatClient is ignored. If that call or getPubNub throws, pubnub stays
        // null and the check below shows the chat as unavailable.
        try {
            Visit.getInstance().getChatClient();
            pubnub = DataManager.getPubNub();
        } catch (PubNubException e) {
            e.printStackTrace();
        }
        // Returning here leaves chatListener and the adapter null. onDestroyView, sendMessage and
        // onActivityResult all test pubnub, and the scroll listener tests the adapter.
        if (pubnub == null) {
            progress.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Chat is not available", Toast.LENGTH_SHORT).show();
            return;
        }
        chatListener = new SubscribeCallback.BaseSubscribeCallback() {
            @Override
            public void message(@NonNull PubNub pubnub, @NonNull PNMessageResult result) {
                // The listener is registered on the client as a whole, so messages from any other
                // channel are dropped here.
                if (!consultationInfo.chatChannel.equals(result.getChannel())) return;
                ResponsePubnubMessage message = parse(result.getMessage());
                // Parsing runs on the callback thread; only the list update is posted to the main
                // thread.
                if (message != null) mainHandler.post(() -> onNewMessage(message));
            }
        };
        pubnub.addListener(chatListener);
        pubnub.subscribe().channels(Collections.singletonList(consultationInfo.chatChannel)).execute();
        loadHistory(false);
    }

    @Override
    public void onDestroyView() {
        // Matches the early return in onViewCreated: the listener and subscription exist only when
        // pubnub was obtained.
        if (pubnub != null) {
            pubnub.removeListener(chatListener);
            pubnub.unsubscribe().channels(Collections.singletonList(consultationInfo.chatChannel)).execute();
        }
        super.onDestroyView();
    }

    /**
     * The latest NUM_CHAT_TO_LOAD messages, or (older) the NUM_CHAT_TO_LOAD_ON_MORE before the
     * oldest one shown.
     */
    void loadHistory(boolean older) {
        // By operator precedence this reads loading || (older && !hasMore). A fresh load ignores
        // hasMore, so a reload after a tool always fetches the newest page, while older loads stop
        // once hasMore is false.
        if (loading || older && !hasMore) return;
        loading = true;
        int count = older ? ChatConfig.NUM_CHAT_TO_LOAD_ON_MORE : ChatConfig.NUM_CHAT_TO_LOAD;
        History history = pubnub.history().channel(consultationInfo.chatChannel).count(count);
        // Only older pages set start. The first load has no start and gets the newest messages.
        if (older) history.start(oldestTimetoken);
        history.async((result, status) -> mainHandler.post(() -> {
            // Cleared before the view check, so a response arriving after the view is gone does
            // not block later loads.
            loading = false;
            // The callback can arrive after onDestroyView. Without this check, progress and
            // recyclerView would belong to a destroyed view.
            if (getView() == null) return;
            progress.setVisibility(View.GONE);
            if (status.isError() || result == null) {
                Toast.makeText(getContext(), "Could not load the chat", Toast.LENGTH_SHORT).show();
                return;
            }
            List<ResponsePubnubMessage> page = new ArrayList<>();
            // Entries that are not {"data": ...} objects are skipped, so the page can be shorter
            // than the raw result.
            for (PNHistoryItemResult item : result.getMessages()) {
                ResponsePubnubMessage message = parse(item.getEntry());
                if (message != null) page.add(message);
            }
            // Compared with the raw result size, not with the page, so skipped entries do not end
            // paging early. Example: count 20 with 20 returned keeps hasMore true even if 3 were
            // unparseable, while 12 returned sets it false.
            hasMore = result.getMessages().size() == count;
            // An empty result keeps the previous timetoken, so a later attempt starts from the
            // same point.
            if (!result.getMessages().isEmpty()) oldestTimetoken = result.getStartTimetoken();
            // A fresh load replaces everything. An older page is inserted at index 0, keeping
            // messages oldest first.
            if (!older) messages.clear();
            messages.addAll(0, page);
            // -1 means there is no position to restore. For an older page, its size tells
            // showMessages how many messages now come before the previous top row.
            showMessages(older ? page.size() : -1);
        }));
    }

    /** Null unless the message is {"data": {...}}. */
    ResponsePubnubMessage parse(JsonElement json) {
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("data")) return null;
        // data is checked after mapping because a "data" key holding JSON null maps to a null
        // field.
        ResponsePubnubMessage message = Visit.gson.fromJson(json, ResponsePubnubMessage.class);
        return message.data == null ? null : message;
    }

    /**
     * Rebuilds the timeline from messages. Runs of four or more photos from one side become one
     * multi-photo row. olderCount >= 0: that many older messages were put in front, and the list
     * stays at the row that was on top.
     */
    void showMessages(int olderCount) {
        // A new adapter is built on every call, so rows come only from messages, and imageGroups
        // is cleared to be refilled in step.
        adapter = new AppointmentAdapter(getContext(), consultationInfo.consultationId, this, this);
        imageGroups.clear();
        int keep = -1;
        for (int i = 0; i < messages.size(); ) {
            // keep counts adapter rows, not messages, because grouped photos fold several messages
            // into one row. Example: olderCount 5, messages 0-3 are photos from one side and 4 is
            // text. Then the group adds row 0, the text adds row 1, and at i 5 keep becomes 2.
            if (keep < 0 && olderCount >= 0 && i >= olderCount) keep = adapter.getItemCount();
            int run = photoRun(i);
            if (run >= 4) {
                addPhotoGroup(new ArrayList<>(messages.subList(i, i + run)));
                i += run;
            } else {
                addMessage(messages.get(i++).data);
            }
        }
        recyclerView.setAdapter(adapter);
        // Skipped for the initial load (keep -1) and for an empty older page (keep 0), where the
        // list already shows the right rows.
        if (keep > 0) layoutManager.scrollToPositionWithOffset(keep, 0);
    }

    /** Number of photos from the same side from index i on (0 when messages[i] is no photo). */
    int photoRun(int i) {
        PubnubMessage first = messages.get(i).data;
        int run = 0;
        while (i + run < messages.size()) {
            PubnubMessage m = messages.get(i + run).data;
            // The side is compared through isPatient, so doctor and bot photos count as the same
            // side. cardType matches "chatImage" ignoring case.
            if (!"chatImage".equalsIgnoreCase(m.cardType) || isPatient(m) != isPatient(first)) break;
            run++;
        }
        return run;
    }

    void addPhotoGroup(ArrayList<ResponsePubnubMessage> photos) {
        ArrayList<ImageDataHolder> images = new ArrayList<>();
        for (ResponsePubnubMessage photo : photos) images.add(new ImageDataHolder(photo.data.url, photo.data.time));
        // Every url in the group maps to the same list, so tapping any of them opens the whole
        // group. A url repeated within the group keeps one map entry.
        for (ImageDataHolder image : images) imageGroups.put(image.url, images);
        // The group's side is taken from its first photo; photoRun only groups photos that share
        // it.
        if (isPatient(photos.get(0).data)) adapter.addMultipleUserImages(photos, adapter.getItemCount());
        else adapter.addMultipleDoctorImages(photos, adapter.getItemCount());
    }

    void addMessage(PubnubMessage message) {
        if (isPatient(message)) adapter.addUserMessage(message, adapter.getItemCount());
        else adapter.addDoctorMessage(message, adapter.getItemCount());
    }

    static boolean isPatient(PubnubMessage message) {
        // A null userType counts as the doctor's side. The values "doctor" and "bot" match
        // ignoring case.
        return message.userType != null && !message.userType.equalsIgnoreCase("doctor") && !message.userType.equalsIgnoreCase("bot");
    }

    /** A live message, or the doctor's own one: a known messageId replaces its earlier copy and adds no row. */
    void onNewMessage(ResponsePubnubMessage message) {
        if (getView() == null) return;
        int index = -1;
        // A linear scan over all messages, where the last match wins if an id occurs more than
        // once. A null messageId skips the search, so the message is always appended.
        for (int i = 0; i < messages.size() && message.data.messageId != null; i++) {
            if (message.data.messageId.equals(messages.get(i).data.messageId)) index = i;
        }
        if (index >= 0) messages.set(index, message);
        else messages.add(message);
        // Before the first history page the adapter is null; the message is still kept in messages
        // and appears once showMessages builds the adapter. A replaced copy adds no row, so the
        // screen shows the earlier copy until the next rebuild.
        if (adapter == null || index >= 0) return;
        addMessage(message.data);
        // Each new row scrolls the list to the bottom, even when the user was reading older
        // messages.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    void sendMessage() {
        String text = messageEditText.getText().toString().trim();
        if (text.isEmpty() || pubnub == null) return;
        SessionManager session = Visit.getInstance().getSessionManager();
        JsonObject payload = ChatJsonPayloadBuilder.buildTextMessage(session.getFirstName(), text, session.getDoctorId(), consultationInfo.consultationId);
        // deepCopy is needed because data is added into payload below; a shared object would end
        // up containing itself. The push keys are then removed from the copy only.
        JsonObject data = payload.deepCopy();
        data.remove("pn_gcm");
        data.remove("pn_apns");
        // The push text is re-cased; the chat keeps the text as typed.
        data.addProperty("text", text);
        // Uses the device's clock and time zone with English am/pm markers, for example "03:07
        // PM".
        data.addProperty("time", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()));
        payload.add("data", data);
        messageEditText.setText("");
        // The message is shown before the publish completes. A failed publish only shows a toast
        // and leaves the message in the timeline.
        onNewMessage(parse(payload));
        // shouldStore(true) keeps the message in channel history, so loadHistory returns it on the
        // next reload.
        pubnub.publish().channel(consultationInfo.chatChannel).message(payload).shouldStore(true)
                .async((result, status) -> {
                    if (status.isError()) mainHandler.post(() -> {
                        if (getContext() != null) Toast.makeText(getContext(), "Message not sent", Toast.LENGTH_SHORT).show();
                    });
                });
    }

    @Override
    public void openImage(String url) {
        // Photos outside a grouped row have no entry and open alone in ImagePopupActivity.
        ArrayList<ImageDataHolder> group = imageGroups.get(url);
        if (group == null) {
            startActivity(new Intent(getContext(), ImagePopupActivity.class).putExtra("url", url));
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> times = new ArrayList<>();
        for (ImageDataHolder image : group) {
            urls.add(image.url);
            times.add(image.time);
        }
        Intent intent = new Intent(getContext(), ImageViewerActivity.class);
        intent.putStringArrayListExtra("ARRAYLIST", urls);
        intent.putStringArrayListExtra("TIMEARRAYLIST", times);
        // The position of the tapped url within the group; urls and times are built in the same
        // order, so one index serves both lists.
        intent.putExtra("indexOfTheImageSelectedByUser", urls.indexOf(url));
        startActivity(intent);
    }

    @Override
    public void cancelledSuccessfully() {
        Toast.makeText(getContext(), "The call was cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void rescheduledSuccessfully(long timeStamp) {
        Toast.makeText(getContext(), "Call scheduled for " + formatIst(timeStamp), Toast.LENGTH_SHORT).show();
    }

    /** The status of the consultation's scheduled call, for the reschedule card messageId. */
    @Override
    public void getScheduleStatus(int scheduleId, String messageId, long timeStamp) {
        // scheduleId is not used here. The presenter is asked by consultationId, with messageId
        // and timeStamp passed through.
        presenter.getRescheduleStatus(consultationInfo.consultationId, messageId, timeStamp);
    }

    @Override
    public void setCancellationStatus(int consultationId, boolean cancelled, String messageId, long timeStamp, String cancelledBy) {
        // Updates the card matched by messageId. The call is ignored while no adapter has been
        // built.
        if (adapter != null) adapter.replaceCancelStatusCard(messageId, timeStamp, cancelled, cancelledBy);
    }

    /** Receives the card's consultationId, scheduleId, messageId and reschedule time. */
    @Override
    public void showCancelCallDialog(int consultationId, int scheduleId, String messageId, long timeStamp) {
        RescheduleCancellationDialogBinding binding = RescheduleCancellationDialogBinding.inflate(getLayoutInflater());
        // The dialog is created before the listeners are set, so both buttons can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
        binding.messageTv.setText("The call scheduled for " + formatIst(timeStamp) + " will be cancelled.");
        binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
        binding.continueTv.setOnClickListener(v -> {
            presenter.cancelRescheduledCall(consultationId, scheduleId, messageId, timeStamp);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Formats epoch milliseconds in the time zone with ID "IST", whatever the device's zone, as
     * hour and minute with am/pm followed by day, abbreviated month and year.
     */
    static String formatIst(long time) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mmaa, dd MMM, yyyy", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        return format.format(new Date(time));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chat_tools, menu);
        // The schedule item is hidden, not removed, when the session may not reschedule. While
        // hidden it cannot be selected.
        menu.findItem(R.id.chat_schedule_call).setVisible(Visit.getInstance().getSessionManager().getCanReschedule());
    }

    /** A date, then a time, with the platform's pickers; cancelling either schedules nothing. */
    void pickCallTime() {
        // Starts from now, so the pickers open on today and the current time. One Calendar
        // collects the date first, keeping the current hour until the time picker overwrites it.
        Calendar time = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (datePicker, year, month, day) -> {
            time.set(year, month, day);
            // The time picker opens only after a date is chosen; the false argument requests the
            // 12-hour am/pm picker.
            new TimePickerDialog(requireContext(), (timePicker, hour, minute) -> {
                time.set(Calendar.HOUR_OF_DAY, hour);
                time.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are zeroed so the timestamp falls exactly on the picked
                // minute. Picking 10:30 sends 10:30:00.000, not 10:30 plus the seconds of the
                // moment the picker opened.
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                presenter.rescheduleCall(consultationInfo.consultationId, time.getTimeInMillis());
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), false).show();
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Each tool gets the consultation's extras; it reads those it needs. */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Class<?> tool;
        int id = item.getItemId();
        if (id == R.id.chat_schedule_call) {
            pickCallTime();
            return true;
        }
        if (id == R.id.chat_prescription) tool = ShowAllTemplates.class;
        else if (id == R.id.chat_symptoms) tool = ShowAllSymptom.class;
        else if (id == R.id.chat_recommend_specialist) tool = RecommendSpecialistActivity.class;
        else if (id == R.id.chat_search_doctor) tool = SearchDoctorActivity.class;
        else return super.onOptionsItemSelected(item);
        // doctorId must be non-null here, since equals is called on it. isAssistant is true when
        // the logged-in doctor is the consultation's assistant.
        String doctorId = Visit.getInstance().getSessionManager().getDoctorId();
        Intent intent = new Intent(getContext(), tool)
                .putExtra("consultationId", consultationInfo.consultationId)
                .putExtra("name", user.patientName)
                .putExtra("isAssistant", doctorId.equals(consultationInfo.assistantId))
                .putExtra("userId", (int) consultationInfo.userId);
        // Started from the activity rather than the fragment, so the result goes to the activity's
        // onActivityResult with TOOLS_REQUEST unchanged.
        requireActivity().startActivityForResult(intent, TOOLS_REQUEST);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a tool: reload, so the cards it sent are in the timeline.
        if (requestCode == TOOLS_REQUEST && pubnub != null && getView() != null) loadHistory(false);
    }
}
