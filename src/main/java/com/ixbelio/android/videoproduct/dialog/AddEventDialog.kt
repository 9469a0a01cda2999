/*
 * Shows a dialog that writes one timed event, with a reminder, into the device calendar through
 * the CalendarContract content provider. The caller fills the title, timestamps, URL and
 * description before the add button is pressed. createEvent then builds a CalendarEvent, takes the
 * first visible primary calendar from getCalendars and passes both to addEvent. getCalendars and
 * addEvent each check WRITE_CALENDAR and, without it, request permissions with code 101, and
 * onRequestPermissionsResult retries createEvent on a grant. A successful insert adds a reminder,
 * plays a transition and schedules the dialog's own dismissal, which onDismiss cancels.
 */
package com.ixbelio.android.videoproduct.dialog

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

import com.ixbelio.web.visitdoctorapp.R
import com.ixbelio.web.visitdoctorapp.databinding.AddEventToCalenderBinding

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class AddEventDialog : DialogFragment() {
    /**
     * Bound to the Looper of the thread that creates the fragment; it only carries the delayed
     * self-dismiss that showEventAdded posts.
     */
    var handler = Handler()
    /**
     * The checks make a late run harmless when the user has already closed the dialog.
     */
    var runnable: Runnable = Runnable {
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
    }

    lateinit var binding: AddEventToCalenderBinding

    /**
     * Must be set, like eventUrl and eventDescription, before the add button is pressed;
     * createEvent reads all three, and an unset lateinit field throws there.
     */
    lateinit var eventTitle: String

    /**
     * Epoch milliseconds that createEvent wraps in Calendar objects; left at 0, they place the
     * event at the epoch start.
     */
    var startTimeStamp: Long = 0L
    var endTimeStamp: Long = 0L

    lateinit var eventUrl: String
    lateinit var eventDescription: String
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog?.window
        val wlp = window?.attributes

        // Sets the enter and exit animation style on the dialog window, which exists by this
        // callback.
        wlp?.windowAnimations = R.style.ChangeTimingDialogAimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            AddEventToCalenderBinding.inflate(
                inflater,
                container,
                false
            )
        // A transparent window background lets only the layout's own drawn shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window feature requests take effect only before the dialog's content is set, so this
        // runs while the view is still being built.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 101) {
            // Only the first grant result is checked. That is READ_CALENDAR when getCalendars
            // asked and WRITE_CALENDAR when addEvent asked, because the two arrays list the
            // permissions in opposite order.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("mytag", "granted")
                // Restarts the whole flow, so the calendar lookup and the insert now run with the
                // permission held.
                createEvent()
            } else {
                Log.d("mytag", "not granted")
            }
        }
    }

    override fun onStart() {
        // On a 1080-pixel-wide display the dialog becomes (1080 * 0.90).toInt() = 972 px wide, and
        // its height follows the content.
        super.onStart()
        // set the width of the dialog to 90% of the screen width
        context?.let { activity -> dialog?.window?.setLayout((activity.getScreenWidth() * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Besides a permission grant, this click is the only thing that starts createEvent.
        binding.addToCalenderButton.setOnClickListener {
            createEvent()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops a pending self-dismiss so it cannot run against a dialog that has already closed.
        handler.removeCallbacks(runnable)
    }

    // Runs once the event is written: the dialog closes itself 1.5 s later, while the transition
    // shows the confirmation layout.
    private fun showEventAdded() {
            Toast.makeText(requireContext(),"Created Event in Calender",Toast.LENGTH_LONG).show()
            handler.postDelayed(runnable, 1500)
            // The scene replaces the children of constraintLayoutCalender with the confirmation
            // layout, and TransitionManager.go animates the swap using this transition set.
            val transition: Transition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.webminar_transition_set)
            val scene = Scene.getSceneForLayout(
                binding.constraintLayoutCalender,
                R.layout.layout_webinar_calender_added,
                requireContext()
            )
            TransitionManager.go(scene, transition)
    }

    private fun createEvent() {
        // addEvent reads only timeInMillis back, so the default time zone of these Calendar
        // objects does not change the stored instants.
        val startTime =
            Calendar.getInstance().apply { timeInMillis = startTimeStamp }
        val endTime =
            Calendar.getInstance().apply { timeInMillis = endTimeStamp }
        val event = CalendarEvent(
            eventTitle = eventTitle,
            startTime = startTime,
            endTime = endTime,
            eventUrl = eventUrl,
            eventDescription = eventDescription
        )
        // The event is created in the first calendar found.
        if (getCalendars().size >= 1) {
            // getCalendars runs a second query and permission check instead of reusing the list
            // from the size test.
            val calendarId: Long = getCalendars()[0].id
            addEvent(calendarId, event)
            Log.d("mytag", "$calendarId")
        }
    }

    /**
     * The row is inserted only when WRITE_CALENDAR is already held. Otherwise the method requests
     * permissions and returns, and onRequestPermissionsResult does the retry.
     */
    fun addEvent(calendarId: Long, calendarEvent: CalendarEvent) {
        val startMillis = calendarEvent.startTime.timeInMillis
        val endMillis = calendarEvent.endTime.timeInMillis
        // method returns content resolver associated with application package.
        val cr: ContentResolver = requireActivity().contentResolver

        // ContentValues object used to define all possible values for Event object
        val valueMap = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DTEND, endMillis)
            put(CalendarContract.Events.TITLE, calendarEvent.eventTitle)
            put(CalendarContract.Events.DESCRIPTION, calendarEvent.eventDescription)
            // Stores the zone id from CalendarEvent, which defaults to the device zone, beside the
            // UTC millisecond times.
            put(CalendarContract.Events.EVENT_TIMEZONE, calendarEvent.timeZone.id)
            put(CalendarContract.Events.ORGANIZER, calendarEvent.organizer)
            // The event URL goes into the location column.
            put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.eventUrl)
            // With ALL_DAY false, DTSTART and DTEND are kept as exact instants.
            put(CalendarContract.Events.ALL_DAY, false)
        }

        val permissionCheckWriteCalendar = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_CALENDAR
        )

        if (permissionCheckWriteCalendar != PackageManager.PERMISSION_GRANTED) {
            // asks permissions for WRITE_CALENDAR, READ_CALENDAR
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ), 101
            )
        } else {
            // creates a new event in calendar and returns uri
            val uri: Uri? = cr.insert(CalendarContract.Events.CONTENT_URI, valueMap)

            // returns event id associated with newly created event.
            val eventID = uri?.lastPathSegment?.toLong()
            Log.i("mytag", "Event Created, the event id is: $eventID")
            Log.i("mytag", "Event Created, the event id is: $uri")
            // The insert returns the new row's URI, and its last path segment is the row id, so
            // .../events/42 gives 42. A null URI leaves eventID null, and then no reminder and no
            // confirmation follow.
            eventID?.let {
                addReminder(eventId = eventID, cr = cr)
                showEventAdded()
            }
        }
    }

    fun addReminder(eventId: Long, cr: ContentResolver) {
        // ContentValues object used to define all possible values for Reminder object
        val reminderValues = ContentValues().apply {
            // An alert fires 10 minutes before the event's DTSTART.
            put(CalendarContract.Reminders.MINUTES, 10)
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // The result is only logged, so a failed reminder insert does not stop the confirmation
        // that addEvent shows next.
        val uri2: Uri? = cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        Log.d("mytag", "$uri2")
    }

    /**
     * Defaults let createEvent supply only five values; the timeZone default is read once, when
     * the object is built.
     */
    data class CalendarEvent(
        var eventTitle: String,
        var startTime: Calendar,
        var endTime: Calendar,
        var eventUrl: String,
        var eventDescription: String,
        var eventLocation: String = "Online",
        var timeZone: TimeZone = TimeZone.getDefault(), // default current TimeZone
        var organizer: String = "Visit App"
    )

    /**
     * If WRITE_CALENDAR is missing, this requests permissions and returns an empty list, so
     * createEvent does nothing until the permission result arrives.
     */
    fun getCalendars(): ArrayList<CalendarModel> {
        val projection: Array<String> = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.OWNER_ACCOUNT,
        )
        val calCursor: Cursor?

        val arrayList: ArrayList<CalendarModel> = arrayListOf()
        val permissionCheckWriteCalendar = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_CALENDAR
        )

        if (permissionCheckWriteCalendar != PackageManager.PERMISSION_GRANTED) {
            // asks permissions for WRITE_CALENDAR, READ_CALENDAR
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ), 101
            )
        } else {
            // Keeps only calendars that are both visible and primary; with no sort order, "first"
            // means the provider's row order.
            calCursor = requireActivity().contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",
                null,
                null
            )
            // The column indices follow the projection order (0 id, 1 account, 2 display name, 3
            // owner), so the projection and these reads must change together. A null cursor skips
            // the loop.
            while (calCursor?.moveToNext() == true) {
                arrayList.add(
                    CalendarModel(
                        id = calCursor.getLong(0),
                        displayName = calCursor.getString(2),
                        accountName = calCursor.getString(1),
                        ownerName = calCursor.getString(3)
                    )
                )
            }
            calCursor?.close()
        }
        return arrayList
    }

    /**
     * The name fields are nullable because getString returns null for empty columns.
     */
    data class CalendarModel(
        var id: Long,
        var displayName: String?,
        var accountName: String?,
        var ownerName: String?
    )
}

/**
 * Reads the width in pixels from the system Resources' display metrics, so the result does not
 * depend on which Context receives the call.
 */
fun Context.getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
