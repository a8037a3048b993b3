// Stand-in for PRDownloader Error (not served).
package com.downloader;

/**
 * Only a message is kept here, unlike PRDownloader's Error, which also tells server errors from
 * connection errors and gives the response code.
 */
public class Error {
    private final String serverErrorMessage;

    public Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
