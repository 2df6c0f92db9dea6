// Stand-in for the app's own server (not reachable here): one request that the stand-in received,
// kept so that a test can read what a job sent (path, form fields, multipart parts, headers).
package com.zenroza.stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StubRequest {

    /** One part of a multipart body. A file part has a filename and is stored by the stand-in. */
    public static final class Part {
        private final String name;
        private final String filename;
        private final String contentType;
        private final long size;
        private final String text;
        private final String url;

        Part(String name, String filename, String contentType, long size, String text, String url) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.size = size;
            this.text = text;
            this.url = url;
        }

        /** The name of the Content-Disposition header. */
        public String name() {
            return name;
        }

        /** The file name, or null for a plain field part. */
        public String filename() {
            return filename;
        }

        public String contentType() {
            return contentType;
        }

        public long size() {
            return size;
        }

        /** The value of a plain field part (null for a file part). */
        public String text() {
            return text;
        }

        /** Where the stand-in serves the stored file (null for a plain field part). */
        public String url() {
            return url;
        }

        public boolean isFile() {
            return filename != null;
        }

        @Override
        public String toString() {
            return isFile() ? name + "=" + filename + " (" + size + " bytes)" : name + "=" + text;
        }
    }

    private final String method;
    private final String path;
    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> fields;
    private final List<Part> parts;
    private final byte[] body;

    StubRequest(String method, String path, Map<String, List<String>> headers,
                Map<String, List<String>> fields, List<Part> parts, byte[] body) {
        this.method = method;
        this.path = path;
        TreeMap<String, List<String>> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        h.putAll(headers);
        this.headers = Collections.unmodifiableMap(h);
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
        this.body = body;
    }

    public String method() {
        return method;
    }

    /** The path without the leading slash and without the query, e.g. "v1/alipay/ali_pay". */
    public String path() {
        return path;
    }

    /** The first value of a header (names are case-insensitive), or null. */
    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    /** The login token that the app sends in the "user-token" header, or null. */
    public String token() {
        return header(BackendStub.TOKEN_HEADER);
    }

    /**
     * The first value of a form field: a field of an x-www-form-urlencoded body, a plain part of a
     * multipart body, or a query parameter. Null when it was not sent.
     */
    public String field(String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a form field, in the order sent (empty when it was not sent). */
    public List<String> fieldValues(String name) {
        List<String> values = fields.get(name);
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
    }

    public boolean hasField(String name) {
        return fields.containsKey(name);
    }

    public Map<String, List<String>> fields() {
        return fields;
    }

    public List<Part> parts() {
        return parts;
    }

    /** The file parts of a multipart body. */
    public List<Part> files() {
        List<Part> files = new ArrayList<>();
        for (Part part : parts) {
            if (part.isFile()) files.add(part);
        }
        return files;
    }

    public byte[] body() {
        return body.clone();
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return method + " " + path + " " + fields + (parts.isEmpty() ? "" : " " + parts);
    }
}
