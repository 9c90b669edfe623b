// Replacement of xUtils 2 for this app: request body as xUtils sends it. A body entity wins; else a file
// part makes multipart/form-data; else body parameters are sent form-urlencoded.
package com.lidroid.xutils.http;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the whole body in memory: a set entity is written as is, else any file makes a multipart
 * body (text fields first, then files read whole), else fields are form-urlencoded, where
 * URLEncoder turns a space into '+'. setContentType changes only the reported type, never which
 * body getBody builds.
 */
public class RequestParams {
    private final String boundary = "xutils" + Long.toHexString(System.nanoTime());
    private final List<String[]> bodyParams = new ArrayList<>();
    private final List<Object[]> fileParams = new ArrayList<>();
    private String contentType;
    private HttpEntity bodyEntity;
    private final List<String[]> headers = new ArrayList<>();

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        fileParams.add(new Object[]{name, file, mimeType});
    }

    /** Content-Type of the body: the one set, else the entity's or the one of the form encoding. */
    public String getContentType() {
        if (contentType != null) {
            return contentType;
        }
        if (bodyEntity != null) {
            Header type = bodyEntity.getContentType();
            return type == null ? null : type.getValue();
        }
        if (!fileParams.isEmpty()) {
            return "multipart/form-data; boundary=" + boundary;
        }
        return bodyParams.isEmpty() ? null : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The body bytes, or null when there is no body. */
    public byte[] getBody() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (bodyEntity != null) {
            bodyEntity.writeTo(out);
        } else if (!fileParams.isEmpty()) {
            for (String[] p : bodyParams) {
                part(out, "name=\"" + p[0] + "\"", "text/plain; charset=UTF-8");
                out.write(p[1].getBytes(StandardCharsets.UTF_8));
                out.write(ascii("\r\n"));
            }
            for (Object[] f : fileParams) {
                File file = (File) f[1];
                part(out, "name=\"" + f[0] + "\"; filename=\"" + file.getName() + "\"", (String) f[2]);
                out.write(Files.readAllBytes(file.toPath()));
                out.write(ascii("\r\n"));
            }
            out.write(ascii("--" + boundary + "--\r\n"));
        } else if (!bodyParams.isEmpty()) {
            StringBuilder form = new StringBuilder();
            for (String[] p : bodyParams) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(p[0], "UTF-8")).append('=').append(URLEncoder.encode(p[1], "UTF-8"));
            }
            out.write(ascii(form.toString()));
        } else {
            return null;
        }
        return out.toByteArray();
    }

    private void part(ByteArrayOutputStream out, String disposition, String type) throws IOException {
        out.write(ascii("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition + "\r\n"));
        out.write(("Content-Type: " + type + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
