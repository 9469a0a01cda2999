/*
 * Renders one consultation's chat timeline. Callers pass single messages to addDoctorMessage or
 * addUserMessage, or grouped images to the multi-image methods. Each method picks a row model from
 * the message's cardType and appends it. Alongside the rows, messageIndexes maps each message id
 * to the position the caller supplied, and messageIds lists the ids seen. Together they let
 * document and image rows be swapped in place, a reschedule card be replaced by its cancelled
 * form, and repeated text messages be skipped. Video cards are added later, once a session lookup
 * returns on the main thread.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.CancelAppoinmentInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.epoxy.ChaInfoEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.DoctorFileMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.DoctorMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.DoctorMultiplePhotoMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.DoctorPhotoMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.FileMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.FollowUpCardEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.OnlineDoctorRecommendEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.RescheduleCallCancelledEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.RescheduleEpoxyModel1_;
import com.ixbelio.web.visitdoctorapp.epoxy.UserCaseDetailsEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.UserFIleMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.UserMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.UserMultiplePhotoMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.UserPhotoMessageEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.VideoCallEndedEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.VideoCallEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.ResponsePubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.SessionRoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AppointmentAdapter extends EpoxyAdapter {
    int consultationId;
    /**
     * Maps a message id to the position the caller supplied when the message was added. Grouped
     * image ids all share the group's single position. Replacements treat this value as a row
     * index into models.
     */
    HashMap<String,Integer> messageIndexes;
    /**
     * Every id passed in, in arrival order, with repeats allowed. Only the text branch of
     * addDoctorMessage checks it.
     */
    List<String> messageIds;
    AppointmentInterface appointmentInterface;
    CancelAppoinmentInterface cancelAppointmentInterface;

    public AppointmentAdapter(Context context, int consultationId, CancelAppoinmentInterface cancelAppoinmentInterface, AppointmentInterface appointmentInterface){
        this.consultationId=consultationId;
        messageIndexes=new HashMap<>();
        messageIds = new ArrayList<>();
        cancelAppointmentInterface = cancelAppoinmentInterface;
        this.appointmentInterface = appointmentInterface;
    }

    /**
     * A null message or a null cardType adds nothing and records nothing. cardType matching
     * ignores case. An unknown type adds no row, but its id is still recorded below.
     */
    public void addDoctorMessage(PubnubMessage message, int position){
        if(message!=null) {
            if (message.cardType != null) {
                if (message.cardType.equalsIgnoreCase("text")) {
                    // Skips a text message whose id has already been recorded, so the same message
                    // is not shown twice.
                    if(!messageIds.contains(message.messageId)) {
                        addModel(new UserMessageEpoxyModel_().message(message));
                    }
                }else if(message.cardType.equalsIgnoreCase("sp-suggest")){

                    // Overwrites the display text on the message object itself. A searchType of
                    // clinic (any case) reads as offline, and anything else reads as online.
                    // searchType must not be null here.
                    if(message.searchType.equalsIgnoreCase("clinic")){
                        message.text=  "Doctors have been recommended to the patients. Mode - Offline";
                    }else{
                        message.text=  "Doctors have been recommended to the patients. Mode - Online";
                    }

                    addModel(new ChaInfoEpoxyModel_().message(message));
                } else if (message.cardType.equalsIgnoreCase("documentCard")) {
                    // On the first sighting of an id, a new row is appended. If the id is already
                    // known, the row at its stored position is removed and a fresh model is
                    // inserted at that index, with both steps notified. For example, an id stored
                    // at 5 is redrawn at row 5 and the list size does not change.
                    if(this.messageIndexes.get(message.messageId)==null)
                    addModel(new UserFIleMessageEpoxyModel_().message(message));
                    else{
                        int index=messageIndexes.get(message.messageId);
                        models.remove(index);
                        notifyItemRemoved(index);
                        models.add(index,new UserFIleMessageEpoxyModel_().message(message));
                        notifyItemInserted(index);
                    }
                } else if (message.cardType.equalsIgnoreCase("chatImage")) {
                    Log.e("MessageId", message.messageId);
                    // Stores the position before appending. The shared bookkeeping below then
                    // leaves this value unchanged.
                    if(this.messageIndexes.get(message.messageId)==null) {
                        this.messageIndexes.put(message.messageId,position);
                        addModel(new UserPhotoMessageEpoxyModel_().message(message).appointmentInterface(appointmentInterface));
                    }
                    else{
                        int index=messageIndexes.get(message.messageId);
                        models.remove(index);
                        notifyItemRemoved(index);
                        models.add(index,new UserPhotoMessageEpoxyModel_().message(message).appointmentInterface(appointmentInterface));
                        notifyItemInserted(index);
                    }
                }  else if (message.cardType.equalsIgnoreCase("case-summary")) {
                    addModel(new UserCaseDetailsEpoxyModel_().message(message));
                }else if (message.cardType.equalsIgnoreCase("treatmentPlanCard")) {
                    addModel(new DoctorFileMessageEpoxyModel_().message(message));
                }else if (message.cardType.equalsIgnoreCase("follow-up")) {
                    addModel(new FollowUpCardEpoxyModel_().message(message));
                }else if (message.cardType.equalsIgnoreCase("specialist-recommendation")) {
                    // Only the message's doctorInfo list reaches this row, not the message itself.
                    addModel(new OnlineDoctorRecommendEpoxyModel_().doctorList(message.doctorInfo));
                }else if (message.cardType.equalsIgnoreCase("video-card")) {
                    // No row is added here. Any row comes later from the session lookup, so it
                    // lands after whatever rows were appended in the meantime.
                    getVideoCallSessionInfo(message.sessionId,message);
                }else if(message.cardType.equalsIgnoreCase("reschedule-card")){
                    addModel(new RescheduleEpoxyModel1_().message(message).cancelAppoinmentInterface(cancelAppointmentInterface));
                    // Asks the interface for the schedule's current status as soon as the card is
                    // added. replaceCancelStatusCard can later find this card through the message
                    // id recorded below.
                    cancelAppointmentInterface.getScheduleStatus(message.scheduleId,message.messageId,message.rescheduleTime);
                } else if (message.cardType.equalsIgnoreCase("info")) {
                    addModel(new ChaInfoEpoxyModel_().message(message));
                }
                // Runs for every non-null cardType, including unknown types and video cards whose
                // row is not added yet. A row replaced in place keeps its stored position.
                if (messageIndexes.get(message.messageId) == null
                        || !(message.cardType.equalsIgnoreCase("documentCard") || message.cardType.equalsIgnoreCase("chatImage")))
                messageIndexes.put(message.messageId,position);
                // Appended for every non-null cardType, so one id can appear here several times.
                messageIds.add(message.messageId);
            }

        }
    }

    /**
     * Shows a placeholder row while images upload: each local path becomes a pair whose second
     * value is null, and the row is flagged as uploading. Nothing is recorded in messageIndexes or
     * messageIds, so this row cannot be found by id.
     */
    public void addDoctorMultipleUploadingMessage(ArrayList<String> doctorImages) {
        ArrayList<Pair<String, String>> uploadingImages = new ArrayList<>();
        int size = doctorImages.size();
        for (int i = 0; i < size; i++) {
            Pair<String, String> pair = new Pair<>(doctorImages.get(i), null);
            uploadingImages.add(pair);
        }

        addModel(new UserMultiplePhotoMessageEpoxyModel_()
                .doctorImages(uploadingImages)
                .uploading(true)
                .appointmentInterface(appointmentInterface));
    }

    /**
     * Collapses several image messages into one row. Each message becomes a (preview URL, full
     * URL) pair with its time, and every id is mapped to the same position. The list must not be
     * empty, because the row's time comes from the last element.
     */
    public void addMultipleDoctorImages(ArrayList<ResponsePubnubMessage> doctorImages, int position){
        ArrayList<Pair<String, String>> pairImages = new ArrayList<>();
        ArrayList<String> timeArray = new ArrayList<>();
        for (ResponsePubnubMessage imageMessage:doctorImages) {
            PubnubMessage pubnubMessage = imageMessage.data;
            Pair<String, String> pair = new Pair<>(pubnubMessage.filePreviewUrl, pubnubMessage.url);
            pairImages.add(pair);
            timeArray.add(imageMessage.data.time);
            messageIndexes.put(imageMessage.data.messageId,position);
            messageIds.add(imageMessage.data.messageId);
        }
        // The last element's time stands for the whole group. For example, images at t1, t2 and t3
        // show t3, while timeArray keeps all three times.
        String lastItemTime = doctorImages.get(doctorImages.size()-1).data.time;
        addModel(new UserMultiplePhotoMessageEpoxyModel_().doctorImages(pairImages).time(lastItemTime).timeArray(timeArray).appointmentInterface(appointmentInterface));
    }

    /**
     * Mirrors addMultipleDoctorImages, with the same pairing, the same shared position and the
     * same non-empty requirement, but the row is a DoctorMultiplePhotoMessageEpoxyModel_.
     */
    public void addMultipleUserImages(ArrayList<ResponsePubnubMessage> userImages, int position) {
        Log.e("UserImagesSize",String.valueOf(userImages.size()));
        ArrayList<Pair<String, String>> pairImages = new ArrayList<>();
        ArrayList<String> timeArray = new ArrayList<>();
        for (ResponsePubnubMessage imageMessage:userImages) {
            PubnubMessage pubnubMessage = imageMessage.data;
            Pair<String, String> pair = new Pair<>(pubnubMessage.filePreviewUrl, pubnubMessage.url);
            pairImages.add(pair);
            timeArray.add(imageMessage.data.time);
            messageIndexes.put(imageMessage.data.messageId,position);
            messageIds.add(imageMessage.data.messageId);
        }
        String lastItemTime = userImages.get(userImages.size()-1).data.time;
        addModel(new DoctorMultiplePhotoMessageEpoxyModel_().userImages(pairImages).time(lastItemTime).timeArray(timeArray).appointmentInterface(appointmentInterface));
    }

    /**
     * Unlike addDoctorMessage, this method does not check for a null message, does not skip
     * repeated ids, and shows any cardType other than chatImage or documentCard as a plain text
     * row. A null cardType adds nothing.
     */
    public void addUserMessage(PubnubMessage message,int position){
        if(message.cardType!=null) {
            if (message.cardType.equalsIgnoreCase("chatImage"))
                addModel(new DoctorPhotoMessageEpoxyModel_().message(message).appointmentInterface(appointmentInterface));
            else if (message.cardType.equalsIgnoreCase("documentCard"))
                addModel(new FileMessageEpoxyModel_().message(message));
            else addModel(new DoctorMessageEpoxyModel_().message(message));
            messageIndexes.put(message.messageId,position);
            messageIds.add(message.messageId);

        }
    }

    public void removeModel(){
        removeAllModels();
    }


    /**
     * Fetches the session for this session id and consultation on an IO thread, and handles the
     * reply on the main thread, where the callback adds rows. A callStatus of initiated adds an
     * active call row, and ended adds an ended call row. Any other status, a message other than
     * success, or an error adds no row; errors only print a stack trace.
     */
    private void getVideoCallSessionInfo(int sessionId,PubnubMessage message){
        CompositeSubscription compositeSubscription=new CompositeSubscription();
        compositeSubscription.add(NewOkHttpRequests.getRequest(Api.VIDEO_SESSION_INFO(sessionId,consultationId), SessionRoom.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Action1<SessionRoom>() {
                               @Override
                               public void call(SessionRoom sessionRoom) {
                                   if(sessionRoom.message.equalsIgnoreCase("success")){
                                       if(sessionRoom.callStatus.equalsIgnoreCase("initiated"))
                                       addModel(new VideoCallEpoxyModel_().consultationId(consultationId).message(message).sessionRoom(sessionRoom));
                                       else if(sessionRoom.callStatus.equalsIgnoreCase("ended")){
                                           addModel(new VideoCallEndedEpoxyModel_().consultationId(consultationId).message(message).sessionRoom(sessionRoom));
                                       }

                                   }
                               }
                           }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }
    /**
     * Finds the card's stored position by message id, so the id must already be in messageIndexes.
     * When cancelled is true and the position lies inside the list, the row there is replaced by a
     * cancelled card showing rescheduleTime and who made the request. When cancelled is false,
     * nothing changes.
     */
    public void replaceCancelStatusCard(String messageId, long rescheduleTime, boolean cancelled, String requestedFrom) {
        int rescheduledCardPosition;
        rescheduledCardPosition = messageIndexes.get(messageId);
        if (cancelled) {
            // A position at or past the end is ignored. For example, position 7 in a list of 7
            // rows changes nothing.
            if (rescheduledCardPosition >= getItemCount() ) {
                return;
            }
            models.remove(rescheduledCardPosition);
            notifyItemRemoved(rescheduledCardPosition);
            models.add(rescheduledCardPosition, new RescheduleCallCancelledEpoxyModel_().date(rescheduleTime).cancelledBy(requestedFrom));
            notifyItemInserted(rescheduledCardPosition);
        }
    }

    /**
     * Removes the single row at index previousSize and notifies the view. The index must lie
     * within the current list.
     */
    public void removeChatImage(int previousSize) {
        Log.e("RemoveRequest","Yes");
        models.remove(previousSize);
        notifyItemRemoved(previousSize);
    }
}
