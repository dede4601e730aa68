package com.mingle.inbox.model.credentials;

/**
 * The settings that the inbox service is bound with: the inbox server and its token, the S3
 * bucket, CDN and keys for media, and the Pusher key for realtime events.
 */
public class InboxCredentials {
    private String baseUrl;
    private String token;
    private String bucketName;
    private String cdnAddress;
    private String s3AccessKey;
    private String s3SecretKey;
    private String pusherKey;

    public InboxCredentials(String baseUrl, String token, String bucketName, String cdnAddress,
                            String s3AccessKey, String s3SecretKey, String pusherKey) {
        this.baseUrl = baseUrl;
        this.token = token;
        this.bucketName = bucketName;
        this.cdnAddress = cdnAddress;
        this.s3AccessKey = s3AccessKey;
        this.s3SecretKey = s3SecretKey;
        this.pusherKey = pusherKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getToken() {
        return token;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getS3AccessKey() {
        return s3AccessKey;
    }

    public String getS3SecretKey() {
        return s3SecretKey;
    }

    public String getPusherKey() {
        return pusherKey;
    }
}
