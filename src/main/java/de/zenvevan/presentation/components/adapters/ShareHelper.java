/*
 * Builds a share dialog that lists installed activities able to take the configured content, then
 * launches the one the user picks with an intent filled for that target. The constructor stores
 * the subject and bodies and starts with the plain-text share component; addCalendarOption and
 * addPdfOption add data and change the components before displayShareMenuPane queries the package
 * manager and shows a grid. The inner ShareIntentAdapter reads the mShareActivities list and the
 * inflater that displayShareMenuPane stores, so that method must run first. onItemClick,
 * registered as the grid's listener, picks the intent type and extras from the package and
 * activity name, then dismisses the dialog.
 */
package de.zenvevan.presentation.components.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.CalendarContract;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import de.zenvevan.R;
import de.zenvevan.utils.ApplicationProvider;
import de.zenvevan.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class ShareHelper implements AdapterView.OnItemClickListener {
    /**
     * Kind of content to offer; each value adds its own package-manager queries in
     * getAvailableShareActivitiesList.
     */
    public enum ShareComponent {
        CALENDAR, VIEW_PDF, DEFAULT
    }

    private final static String TAG = "ShareHelper";

    /**
     * Matched as substrings of the chosen package name in onItemClick to pick target-specific
     * text.
     */
    private static final String FACEBOOK = "facebook";
    private static final String TWITTER = "twitter";

    private ShareIntentAdapter mAdapter;
    private AlertDialog mDialog;

    private String mSubject;
    private String mTextBody;
    private File mPdfFile;
    /**
     * Sent instead of mTextBody when the chosen package name contains facebook.
     */
    private String mFacebookBody;

    private ArrayList<ShareComponent> mShareComponents;
    /**
     * Set by displayShareMenuPane and read by the inner adapter; until then it is null and
     * getCount reports 0.
     */
    private List<ResolveInfo> mShareActivities;

    private LayoutInflater mInflater;

    // calendar event times
    private long mCalendarEventStartTime;
    private long mCalendarEventEndTime;

    public ShareHelper(String subject, String textBody, String facebookBody) {
        mSubject = subject;
        // HTML markup is turned into plain text once, here; a null body becomes an empty string.
        mTextBody = (textBody != null) ? Html.fromHtml(textBody).toString() : "";
        mFacebookBody = facebookBody;

        // A mutable copy, so that addCalendarOption can append to it.
        mShareComponents = new ArrayList<>(Arrays.asList(ShareComponent.DEFAULT));
    }

    public void addCalendarOption(long startTime, long endTime) {
        mCalendarEventStartTime = startTime;
        mCalendarEventEndTime = endTime;

        // Appended, so calendar handlers are listed alongside the components already present.
        mShareComponents.add(ShareComponent.CALENDAR);
    }

    public void addPdfOption(File pdfFile) {
        mPdfFile = pdfFile;

        // Replaces the whole component list, so only PDF viewers and message/rfc822 senders are
        // queried afterwards; a calendar option added earlier is dropped, and one added later is
        // appended.
        mShareComponents = new ArrayList<>(Arrays.asList(ShareComponent.VIEW_PDF));
    }

    private Intent getCalendarIntent() {
        return new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
    }

    private Intent getPfdViewIntent() {
        return new Intent(Intent.ACTION_VIEW).setType("application/pdf");
    }

    /**
     * Creates the intent matching the selected share activity.
     *
     * @param resolveInfo the selected share activity
     * @return Intent
     */
    private Intent getShareIntent(ResolveInfo resolveInfo) {
        Intent i;

        // A chosen activity counts as a calendar when its class name contains calendar in lower
        // case, and this check runs before the PDF one.
        if (resolveInfo.activityInfo.name.contains(ShareComponent.CALENDAR.name().toLowerCase())) {
            // selected share activity is calendar, so return the calendar intent.
            i = getCalendarIntent();
        } else if (isViewPdfTypeApplication(resolveInfo)) {
            i = getPfdViewIntent();
        } else {
            i = new Intent(Intent.ACTION_SEND).setType("text/plain");
        }

        return i;
    }

    /**
     * Create a list of activities that can handle the configured share components.
     *
     * @param context to check against.
     * @return A list of activities that can handle the configured share components.
     */
    private ArrayList<ResolveInfo> getAvailableShareActivitiesList(Context context) {
        ArrayList<ResolveInfo> list = new ArrayList<>();

        // Results are concatenated in component order, so an activity that answers more than one
        // query appears once per query.
        for (ShareComponent contextComponent : mShareComponents) {
            switch (contextComponent) {
                case DEFAULT:
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    list.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
                    break;
                case VIEW_PDF:
                    list.addAll(context.getPackageManager().queryIntentActivities(getPfdViewIntent(), 0));

                    // The PDF option also lists mail-type senders; onItemClick gives them the file
                    // as EXTRA_STREAM.
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");

                    list.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
                    break;
                case CALENDAR:
                    list.addAll(context.getPackageManager().queryIntentActivities(getCalendarIntent(), 0));
                    break;
                default:
                    break;
            }
        }

        return list;
    }

    /**
     * Checks whether the given activity belongs to an application that can view PDF documents.
     *
     * @param resolveInfo to check against.
     * @return boolean of whether the activity's package is among the PDF viewing applications
     */
    private boolean isViewPdfTypeApplication(ResolveInfo resolveInfo) {
        // Queries through the application context on every call, and a single click can run it
        // from both getShareIntent and onItemClick.
        List<ResolveInfo> list = ApplicationProvider.context().getPackageManager().
                queryIntentActivities(getPfdViewIntent(), 0);

        for (ResolveInfo resolve : list) {
            // The package check is a substring match, while the activity class name must match
            // exactly.
            if (resolve.activityInfo.packageName.contains(resolveInfo.activityInfo.packageName)
                    && resolve.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Display the list of share applications.
     *
     * @param context used to display a dialog.
     */
    public void displayShareMenuPane(Context context) {
        mInflater = LayoutInflater.from(context);
        mShareActivities = getAvailableShareActivitiesList(context);

        // With no matching activities, a toast is shown instead of the dialog.
        if (mShareActivities.size() > 0) {
            // Inflated with a null parent because the view is handed to the dialog builder.
            View dialogView = mInflater.inflate(R.layout.share_dialog_grid_view, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.share));
            builder.setView(dialogView);

            mDialog = builder.create();

            mAdapter = new ShareIntentAdapter();

            GridView gridView = dialogView.findViewById(R.id.share_grid_view);
            gridView.setAdapter(mAdapter);
            gridView.setOnItemClickListener(this);

            // Two columns on phones and four on tablets, but never more than the number of
            // activities: 3 activities on a tablet give min(3, 4) = 3 columns.
            int columns = 2;
            boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);

            if (isTablet) {
                columns = 4;
            }

            gridView.setNumColumns(Math.min(mShareActivities.size(), columns));

            mDialog.show();
        } else {
            Toast.makeText(context, "No social applications installed to share!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Create the calendar event with start & end times, title & body text.
     *
     * @param intent to add the extra bundles from this class.
     */
    private void createCalendarEvent(Intent intent) {
        // Times are passed exactly as given to addCalendarOption; both stay 0 when that option was
        // never added.
        intent
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mCalendarEventStartTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mCalendarEventEndTime)
                .putExtra(CalendarContract.Events.TITLE, mSubject)
                .putExtra(CalendarContract.Events.DESCRIPTION, mTextBody)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes mShareActivities through the adapter, the same list the grid shows.
        ResolveInfo resolveInfo = mAdapter.getItem(position);

        Intent intent = getShareIntent(resolveInfo);
        // The explicit class name sends the intent straight to the chosen activity.
        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        intent.putExtra(Intent.EXTRA_TITLE, mSubject);
        intent.putExtra(Intent.EXTRA_SUBJECT, mSubject);

        // Branch order decides the content: a facebook package gets mFacebookBody, a twitter
        // package gets only the subject, a calendar activity gets event extras, and a PDF viewer
        // gets the file as data when one was added. Anything else gets the plain body, plus the
        // file as a stream if one is present.
        if (resolveInfo.activityInfo.packageName.contains(FACEBOOK)) {
            intent.putExtra(Intent.EXTRA_TEXT, mFacebookBody);
        } else if (resolveInfo.activityInfo.packageName.contains(TWITTER)) {
            intent.putExtra(Intent.EXTRA_TEXT, mSubject);
        } else if (resolveInfo.activityInfo.name.contains(ShareComponent.CALENDAR.name().toLowerCase())) {
            createCalendarEvent(intent);
        } else if (isViewPdfTypeApplication(resolveInfo) && (mPdfFile != null)) {
            intent.setDataAndType(Utility.INSTANCE.getFileProviderUriFromFile(view.getContext(), mPdfFile),
                    "application/pdf");
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, mTextBody);

            if (mPdfFile != null) {
                intent.putExtra(android.content.Intent.EXTRA_STREAM,
                        Utility.INSTANCE.getFileProviderUriFromFile(view.getContext(), mPdfFile));
            }
        }

        Timber.e(TAG, resolveInfo.activityInfo.packageName);

        // grants the target read access to the shared file uri
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "No application found to handle this action.", Toast.LENGTH_SHORT).show();
        }

        // The dialog closes whether or not the launch succeeded.
        mDialog.dismiss();
    }

    /**
     * Custom view adapter class creates views.
     */
    public class ShareIntentAdapter extends BaseAdapter {
        /**
         * Not public; displayShareMenuPane creates it after setting the inflater and the list it
         * reads.
         */
        ShareIntentAdapter() {
        }

        @Override
        public int getCount() {
            if (mShareActivities != null) {
                return mShareActivities.size();
            }

            return 0;
        }

        @Override
        public ResolveInfo getItem(int position) {
            return mShareActivities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled item views are reused, and the label and icon are set again on every call.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.share_dialog_item, parent, false);
            }

            TextView label = convertView.findViewById(android.R.id.text1);
            ImageView icon = convertView.findViewById(android.R.id.icon);

            ResolveInfo info = mShareActivities.get(position);
            Context context = parent.getContext();

            // Shows the application's label and icon, not the activity's, so two activities of one
            // app look alike in the grid.
            label.setText(info.activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
            icon.setImageDrawable(info.activityInfo.applicationInfo.loadIcon(context.getPackageManager()));

            return convertView;
        }
    }
}
