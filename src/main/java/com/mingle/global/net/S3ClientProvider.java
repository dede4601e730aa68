/*
 * Lazily builds a single S3 client, passes it through ServerSettings.configure, and reuses it;
 * credentials given on later calls are ignored.
 */
package com.mingle.global.net;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

public class S3ClientProvider {
    private static AmazonS3Client client = null;

    public static AmazonS3Client getS3Client(String keyId, String key) {
        if (client == null) {
            client = ServerSettings.configure(new AmazonS3Client(new BasicAWSCredentials(keyId, key)));
        }
        return client;
    }
}
