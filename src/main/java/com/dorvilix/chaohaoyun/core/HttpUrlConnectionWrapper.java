/*
 * Adapts a java.net URLConnection to the DownloadConnection interface, and ConnectionFactory
 * creates one per URL string. The constructor opens the connection object but does not connect it.
 * Headers and the method have to be set before execute, and reading the stream or status connects
 * implicitly if execute was skipped.
 */
package com.dorvilix.chaohaoyun.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpUrlConnectionWrapper implements DownloadConnection {
    public URLConnection connection;

    public HttpUrlConnectionWrapper(String url, ConnectionOptions options) throws IOException {
        this(new URL(url), options);
    }

    public HttpUrlConnectionWrapper(URL url, ConnectionOptions options) throws IOException {
        // openConnection only builds the object, and no network traffic happens until connect or a
        // read.
        connection = url.openConnection();
    }

    @Override
    public void closeStream() {
        // Fetching the stream in order to close it may itself connect. Any IOException from either
        // step is swallowed, so callers can close unconditionally.
        try {
            connection.getInputStream().close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void addHeader(String name, String value) {
        connection.addRequestProperty(name, value);
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        return connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return connection.getHeaderFields();
    }

    /**
     * Always returns false, whatever the method and length, and no fixed-length mode is set.
     */
    @Override
    public boolean setFixedLength(String method, long fixedLength) {
        return false;
    }

    @Override
    public String getHeader(String headerName) {
        return connection.getHeaderField(headerName);
    }

    @Override
    public void execute() throws IOException {
        connection.connect();
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Only HTTP connections carry a request method. For other URL schemes nothing is changed
        // and false is returned.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Connections that are not HTTP report 0, since they have no HTTP status.
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        } else {
            return 0;
        }
    }

    public static class ConnectionOptions {
    }

    public static class ConnectionFactory implements ConnectionProvider.Factory {
        public ConnectionFactory() {
            this(null);
        }

        public ConnectionFactory(ConnectionOptions options) {
        }

        @Override
        public DownloadConnection create(String url) throws IOException {
            // Options given to the factory constructor are not kept, so each connection is built
            // with null options.
            return new HttpUrlConnectionWrapper(url, (ConnectionOptions) null);
        }
    }
}
