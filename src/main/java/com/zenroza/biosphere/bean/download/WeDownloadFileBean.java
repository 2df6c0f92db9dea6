/*
 * Holds one String of PDF data that callers set and read back unchanged; it stays null until
 * setPdfData is called.
 */
package com.zenroza.biosphere.bean.download;

public class WeDownloadFileBean {
    private String pdfData;
    
    public String getPdfData() {
        return pdfData;
    }
    
    public void setPdfData(String pdfData) {
        this.pdfData = pdfData;
    }
}
