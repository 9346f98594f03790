/*
 * Home screen that downloads a newline-separated list of image URLs from BuildConfig.IMAGE_URLS in
 * the background, then opens ImageGridActivity with that list. The inner AsyncTask fills urlList
 * and content in doInBackground. Its onPostExecute then runs on the UI thread, writes content to a
 * file and starts the grid. An Omelet ad is requested right after the download starts, so the two
 * proceed independently.
 */
package com.alex.wallpapers;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.alex.wallpapers.omelet.OmeletADProvider;
import com.nostra13.universalimageloader.utils.L;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HomeActivity extends BaseActivity {

    /**
     * Taken from the application when the activity is constructed; the implementation's showAD
     * throws unless the provider was initialized earlier.
     */
    private final OmeletADProvider omeletAD = UILApplication.getApp().getOmeletADProvider();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_home);

        //Download URL list
        new LoadWebPageASYNC().execute();

        //Omelet
        omeletAD.showAD(this);
    }

    @Override
    public void onBackPressed() {
        // Halts imageLoader's pending work before the back press is handled.
        imageLoader.stop();
        super.onBackPressed();
    }

    /**
     * Runs the HTTP fetch off the UI thread. Every failure path calls cancel(true), and AsyncTask
     * then skips onPostExecute, so no grid is opened after a failed download.
     */
    private class LoadWebPageASYNC extends AsyncTask<String, Void, String> {
        private HttpResponse response;
        private String errorMessage = null;
        String content;
        List<String> urlList = new ArrayList<>();

        @Override
        protected String doInBackground(String... urls) {
            try {
                final HttpClient httpclient = new DefaultHttpClient();
                response = httpclient.execute(new HttpGet(BuildConfig.IMAGE_URLS));
                // Status codes of 400 and above become an IOException, so they reach the same
                // cancel-and-return path as network errors.
                if (response.getStatusLine().getStatusCode() >= 400) throw new IOException();
            } catch (ClientProtocolException cpe) {
                errorMessage = cpe.getMessage();
                L.w("ERROR ", "ERROR " + errorMessage);
                cancel(true);
                return null;
            } catch (IOException ioe) {
                L.w("ERROR ", "ERROR " + ioe.getMessage());
                cancel(true);
                return null;
            }

            InputStream inputStream = null;
            try {
                inputStream = response.getEntity().getContent();
            } catch (Exception e) {
                cancel(true);
                return null;
            }
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            // Read lines until end of stream or the first blank line
            while (true) {
                try {
                    if ((line = bufferedReader.readLine()) == null)
                        break;
                } catch (IOException e) {
                    e.printStackTrace();
                    cancel(true);
                    return null;
                }
                // A blank line ends the list. For a body of "a", "b", "", "c", urlList becomes [a,
                // b] and content becomes "ab", since lines are appended without separators.
                if (line.trim().length() == 0) {
                    break;
                }
                stringBuilder.append(line);
                urlList.add(line);
            }
            content = stringBuilder.toString();
            L.w("ERROR ", "ERROR " + content);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Any failure while writing the downloaded text is swallowed, so the grid is still
                // started below.
                File fileToWriteTo = new File("/sdcard/mysdfile.txt");
                fileToWriteTo.createNewFile();
                FileOutputStream fileOutput = new FileOutputStream(fileToWriteTo) ;
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutput);
                outputStreamWriter.append(content);
                outputStreamWriter.close();
            } catch (Exception e) {
            }

            // Copies the collected URLs, in file order, into an array of exactly urlList.size()
            // entries for the intent extra.
            String[] imageUrls = urlList.toArray(new String[urlList.size()]);

            startActivity(new Intent(getApplicationContext(), ImageGridActivity.class)
                    .putExtra("com.nostra13.example.universalimageloader.IMAGES", imageUrls));
        }
    }
}
