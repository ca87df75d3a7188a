/*
 * Queues a list of URLs with the system DownloadManager and saves each one into a folder on
 * external storage. Once every queued download has finished, it sends message 0 to the given
 * handler. enqueueDownloads registers the completion receiver and records each download id. The
 * receiver removes ids as completion broadcasts arrive, and when none remain it unregisters itself
 * and notifies the handler.
 */
package positioning.scan;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;

public class FileDownloader {


    public Context context;
    public DownloadManager downloadManager;
    public ArrayList<String> urls;
    public ArrayList<Long> downloadIds;
    public Handler handler;
    public String directory;

    public BroadcastReceiver completionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The long argument cannot narrow to remove(int), so Java boxes it and calls
            // remove(Object), which deletes by value. An id of -1, or one not in the list, changes
            // nothing.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            downloadIds.remove(downloadId);
            // An empty URL list never registers the receiver; enqueueDownloads tells the handler
            // directly.
            if (downloadIds.isEmpty()) {
                FileDownloader.this.context.unregisterReceiver(completionReceiver);
                handler.sendEmptyMessage(0);
            }
        }
    };

    public FileDownloader(Context context,String directory, ArrayList<String> urls, Handler handler) {
        this.context = context;
        this.urls = urls;
        this.handler = handler;
        this.directory = directory;
        downloadIds = new ArrayList<>();
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void enqueueDownloads() {
        if (urls.isEmpty()) {
            handler.sendEmptyMessage(0);
            return;
        }
        context.registerReceiver(completionReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


        for (int i = 0; i < urls.size(); ++i) {
            Uri uri = Uri.parse(urls.get(i));
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI
                            | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false)
                    .setVisibleInDownloadsUi(false)
            ;
            // The file name is the URL's hashCode in decimal, so it may start with a minus sign.
            // The same URL always maps to the same path, and any existing file there is deleted
            // before queuing.
            String file = String.valueOf(urls.get(i).hashCode());
            // directory is appended straight after the storage root, so it needs a leading slash;
            // for example, "/maps" gives root/maps/hash.
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+directory+"/"+file;
            Environment.getExternalStorageDirectory().getAbsolutePath();
            File exist = new File(filePath);
            if(exist.exists()){
                exist.delete();
            }
            // Saved at filePath, the folder LocationFinderActivity reads the maps from.
            request.setDestinationUri(Uri.fromFile(exist));
            long downloadId = downloadManager.enqueue(request);
            downloadIds.add(downloadId);
        }
    }

}
