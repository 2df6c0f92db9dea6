/*
 * Maps an extension, matched case-insensitively and without a leading dot, to a FileType. Old and
 * new Office extensions share one type, and anything else becomes UN_KNOW.
 */
package com.zenroza.biosphere.utils.file

import com.zenroza.biosphere.enums.FileType

object FileTypeUtil {


    /**
     * 通过后缀名判断文件类型
     */
    @JvmStatic
    fun getFileType(type: String): FileType {

        return when{

            type.equals("doc",true) || type.equals("docx",true)

            -> FileType.DOC

            type.equals("pdf",true) -> FileType.PDF

            type.equals("xls",true) || type.equals("xlsx",true)

            -> FileType.XLS

            type.equals("txt",true) -> FileType.TXT

            type.equals("ppt",true) || type.equals("pptx",true)

            -> FileType.PPT

            else -> FileType.UN_KNOW

        }
    }
}
