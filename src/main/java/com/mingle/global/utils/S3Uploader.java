/*
 * Uploads images, bitmaps, videos and audio files to an Amazon S3 bucket through a caller-supplied
 * AmazonS3Client. Each object key is contentType + "/" + filePath, and each object gets a
 * public-read ACL. Images are shrunk toward a width of 480 and re-encoded as JPEG in memory before
 * the blocking putObject call; video and audio are read from their paths. The image and video
 * uploads post UploadFileOnProgressEvent messages on the default EventBus while bytes go out, and
 * every method catches any Throwable and reports only through its return value, "successful" or
 * "error".
 */
package com.mingle.global.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.mingle.global.model.eventbus.UploadFileOnProgressEvent;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class S3Uploader {
	
	/**
	 * Decodes the file at absolutePath in two passes. The first, with inJustDecodeBounds, only
	 * fills in the image dimensions, so ImageUtil.calculateInSampleSize can pick a sample size for
	 * the 480 target before any pixels are allocated. The second pass decodes at that size in
	 * RGB_565, which uses two bytes per pixel. The bitmap returned by ImageUtil.rotateByExif is
	 * the one encoded and uploaded.
	 */
	public static String uploadImage(String bucketName, String absolutePath, final String filePath, String contentType, AmazonS3Client client){
		String response = "error";

		try {
			final int reqWidth = 480;

			InputStream inStream = null;

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(absolutePath, options);
			options.inSampleSize = ImageUtil.calculateInSampleSize(options, reqWidth);
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inJustDecodeBounds = false;

			Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);

			bitmap = ImageUtil.rotateByExif(absolutePath, bitmap);

			// convert bitmap to input stream
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			inStream = new ByteArrayInputStream(stream.toByteArray());

			final ObjectMetadata metaData = new ObjectMetadata();
			metaData.setContentType("image/jpeg");

			// The encoded JPEG length is both the declared Content-Length and the denominator for
			// the progress percentages.
			long fileSize = stream.size();

			// A one-element array lets the anonymous listener keep a running byte total, since
			// captured locals must be effectively final.
			final Long[] count = {0L};

			metaData.setContentLength(fileSize);

			// For example, contentType "photos" and filePath "a.jpg" give the key "photos/a.jpg";
			// the MIME type stays image/jpeg whatever contentType is.
			PutObjectRequest por = new PutObjectRequest(bucketName, contentType + "/" + filePath, inStream, metaData);

			por.setCannedAcl(CannedAccessControlList.PublicRead);

			// setting up progress monitoring
			por.setGeneralProgressListener(new ProgressListener() {
				@Override
				public void progressChanged(ProgressEvent progressEvent) {
					int progressEventCode = progressEvent.getEventCode();
					switch (progressEventCode) {
						case ProgressEvent.STARTED_EVENT_CODE:
							org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(true, false, false, 0));
							break;
						case ProgressEvent.COMPLETED_EVENT_CODE:
							org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(false, true, false, 100));
							break;
						case ProgressEvent.CANCELED_EVENT_CODE:
							org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(false, false, true, 0));
							break;
						default:
							break;
					}
					
					// This runs for every callback, so a plain progress event also follows each
					// start, completion or cancel message. For example, 120000 of 480000 bytes
					// sent gives (120000f / 480000) * 100 = 25.
					count[0] += progressEvent.getBytesTransferred();
					int progress = (int) (((float) count[0] / fileSize) * 100);
					
					org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(false, false, false, progress));
				}
			});

			// upload file
			client.putObject(por);

			ImageUtil.recycleBitmap(bitmap);

			response = "successful";
			
		} catch (Throwable e) { e.printStackTrace(); }

		return response;
	}

	/**
	 * Scales source down to 480 px wide when it is wider, keeping the aspect ratio with integer
	 * math: 1200x900 gives a height of 900 * 480 / 1200 = 360. The caller gives up the bitmap. If
	 * scaling made a new one, source is recycled at once; otherwise source itself is recycled
	 * after a successful upload.
	 */
	public static String uploadBitmap(String bucketName, Bitmap source, String filePath, String contentType, AmazonS3Client client){
		String response = "error";

		try {
			final int reqWidth = 480;
			InputStream inStream = null;

			Bitmap newSource;
			
			if (source.getWidth() > reqWidth){
	        	int reqHeight = source.getHeight() * reqWidth / source.getWidth();
	        	
	        	newSource = Bitmap.createScaledBitmap(source, reqWidth, reqHeight, true);
	        	
	        	if (newSource != source)
	        		ImageUtil.recycleBitmap(source);
			} else {
				newSource = source;
			}
			
			// convert bitmap to input stream
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			newSource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			inStream = new ByteArrayInputStream(stream.toByteArray());

			ObjectMetadata metaData = new ObjectMetadata();
			metaData.setContentType("image/jpeg");

			metaData.setContentLength(stream.size());

			PutObjectRequest por = new PutObjectRequest(bucketName, contentType + "/" + filePath, inStream, metaData);

			por.setCannedAcl(CannedAccessControlList.PublicRead);

			// upload file
			client.putObject(por);

			ImageUtil.recycleBitmap(newSource);
			
			response = "successful";

		} catch (Throwable e) { e.printStackTrace(); }

		return response;
	}
	
	/**
	 * The whole file is read into bFile, whose length then serves as the Content-Length and the
	 * progress denominator. The upload body is a second stream, opened through the ContentResolver
	 * for a file Uri of the same path. A read failure is only printed.
	 */
	public static String uploadVideo(Context context, String bucketName, String path, String filePath, String contentType, AmazonS3Client client){
		String response = "error";
		
		ContentResolver contentResolver = context.getContentResolver();
		
		try {
			InputStream inStream = null;
			
			final File file = new File(path);
			
			// file.length() is 0 for a path that does not exist, so the buffer is empty and the
			// later openInputStream throws, which ends in "error".
			byte[] bFile = new byte[(int) file.length()];
			
			try {
				//convert file into array of bytes
				BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
				
				bis.read(bFile, 0, bFile.length);
				bis.close();
			} catch (FileNotFoundException e){
				e.printStackTrace();
			} catch (IOException e){
				e.printStackTrace();
			}
			
			inStream = contentResolver.openInputStream(Uri.fromFile(new File(path)));

			final Long[] count = {0L};
			final Long fileSize =(long) bFile.length;

			final ObjectMetadata metaData = new ObjectMetadata();
			metaData.setContentType("video/mp4");
			metaData.setContentLength(bFile.length);

			PutObjectRequest por = new PutObjectRequest(bucketName, contentType + "/" + filePath, inStream, metaData);
			
			//setting up progress monitoring
			por.setGeneralProgressListener(new ProgressListener() {

				@Override
				public void progressChanged(ProgressEvent progressEvent) {
					int progressEventCode = progressEvent.getEventCode();
					switch (progressEventCode) {
						case ProgressEvent.STARTED_EVENT_CODE:
							org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(true, false, false, 0));
							break;
						case ProgressEvent.COMPLETED_EVENT_CODE:
							org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(false, true, false, 100));
							break;
						case ProgressEvent.CANCELED_EVENT_CODE:
							org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(false, false, true, 0));
							break;
						default:
							break;
					}

					count[0] += progressEvent.getBytesTransferred();
					int progress = (int) (((float) count[0] / fileSize) * 100);

					org.greenrobot.eventbus.EventBus.getDefault().post(new UploadFileOnProgressEvent(false, false, false, progress));
				}
			});

			por.setCannedAcl(CannedAccessControlList.PublicRead);

			// upload file
			client.putObject(por);

			response = "successful";
			
		} catch (Throwable e) { e.printStackTrace(); }
		
		return response;
	}

	/**
	 * Streams the file straight from disk as audio/3gpp, with no declared Content-Length and no
	 * progress listener. A missing file throws from FileInputStream and returns "error" without
	 * printing anything.
	 */
	public static String uploadAudio(String bucketName, String absolutePath, String filePath, String contentType, AmazonS3Client client){
		String response = "error";
		
		File file = new File(absolutePath);
			
		try {
			FileInputStream fis = new FileInputStream(file);
			
			ObjectMetadata metaData = new ObjectMetadata();
			metaData.setContentType("audio/3gpp");
			
			PutObjectRequest por = new PutObjectRequest(bucketName, contentType + "/" + filePath, fis, metaData);
			por.setCannedAcl(CannedAccessControlList.PublicRead);
			
			client.putObject(por);

			response = "successful";
			
		} catch (Throwable throwable) {  }
		
		return response;
	}
}
