/*
 * Decodes, downsamples, orients and re-encodes images, and renders drawable resources to bitmaps.
 * compressImageFromUri drives the main path. It reads the source bytes once so that isJPG and
 * getOrientation can check the JPEG signature and read the Exif orientation. It then decodes only
 * the bounds so calculateSampleSize can pick a sample size, decodes the downsampled bitmap,
 * rotates it with rotatingImage when the source is JPEG, and writes it as JPEG at quality 50.
 * getOrientation depends on pack to read big- or little-endian integers from the byte array, and
 * the object keeps no mutable state.
 */
package com.lib.base_module.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays

object BitmapUtils {
    // JPEG 文件的签名（即前3个字节）：0xFFD8FF
    private val JPEG_SIGNATURE =
        byteArrayOf((0xFF and 0xFF).toByte(), (0xD8 and 0xFF).toByte(), (0xFF and 0xFF).toByte())

    /**
     * 根据照片的像素算出能够缩放照片的比例
     */
    private fun calculateSampleSize(options: BitmapFactory.Options): Int {
        // Which side is which does not matter, since only the longer and the shorter side are used
        // below.
        val height = options.outWidth
        val width = options.outHeight
        // Odd sizes are rounded up to even before the sides are compared.
        val outWidth = if (height % 2 == 1) height + 1 else height
        val outHeight = if (width % 2 == 1) width + 1 else width
        val longSide = Math.max(outWidth, outHeight)
        val shortSide = Math.min(outWidth, outHeight)

        // scale is at most 1, since the short side is divided by the long one. Example: a
        // 4000x3000 photo gives scale 0.75 and longSide 4000, which falls in the second range, so
        // the sample size is 2.
        val scale = shortSide.toFloat() / longSide
        if (scale <= 1 && scale > 0.5625) {
            return if (longSide < 1664) {
                1
            } else if (longSide in 1664..4989) {
                2
            } else if (longSide in 4991..10239) {
                4
            } else {
                longSide / 1280
            }.takeIf { it != 0 } ?: 1
        } else if (scale <= 0.5625 && scale > 0.5) {
            // Example: 3000x1600 gives scale about 0.533 and 3000 / 1280 = 2. The takeIf turns a
            // zero result, for sides under 1280, into 1.
            return (longSide / 1280).takeIf { it != 0 } ?: 1
        } else {
            // 换成double
            return Math.ceil(longSide / (1280.0 / scale)).toInt()
        }
    }

    @Throws(FileNotFoundException::class)
    private fun getInputStream(context: Context, uri: Uri): InputStream? {
        return context.contentResolver.openInputStream(uri)
    }

    fun compressImageFromUri(context: Context, uri: Uri, outputFile: File) {
        try {
            val options1 = BitmapFactory.Options()
            options1.inJustDecodeBounds = true
            // The whole source is held in memory so its signature and Exif orientation can be
            // checked. A null stream gives an empty array, which isJPG rejects.
            val byteArray = getInputStream(context, uri).use { it.toByteArray() }
            // A fresh stream is needed for each pass because a consumed stream cannot be rewound.
            // With inJustDecodeBounds set, only outWidth and outHeight are filled.
            getInputStream(context, uri).use {
                BitmapFactory.decodeStream(it, null, options1)
            }
            // inSampleSize must be set and inJustDecodeBounds cleared before the second decode,
            // otherwise no pixels come back.
            options1.inSampleSize = calculateSampleSize(options1)
            options1.inJustDecodeBounds = false
            val bitmap = getInputStream(context, uri).use {
                BitmapFactory.decodeStream(it, null, options1)
            }
            val isJPEG = isJPG(byteArray)
            // Only a decoded JPEG is rotated; other formats are saved as they were decoded.
            val saveIMG = if (bitmap != null && isJPEG) {
                val orientation = getOrientation(byteArray)
                rotatingImage(bitmap, orientation)
            } else
                bitmap
            // Opening the stream creates or truncates outputFile, so if decoding failed the file
            // is left empty.
            val fos = FileOutputStream(outputFile)
            fos.use {
                // The output is always JPEG at quality 50, even when the source was another
                // format.
                saveIMG?.compress(Bitmap.CompressFormat.JPEG, 50, it)
            }
        } catch (e: IOException) {
            // I/O errors, including a Uri that cannot be opened, are only printed, and the caller
            // gets no signal.
            e.printStackTrace()
        }
    }

    /**
     * width and height apply only to vector drawables, and a BitmapDrawable's own bitmap is
     * returned as it is. Any other type, including a missing resource, throws
     * IllegalStateException.
     */
    fun getBitmapFromDrawable(
        context: Context,
        @DrawableRes drawableRes: Int,
        width: Int? = null,
        height: Int? = null,
    ): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableRes)

        val bitmap =
            when (drawable) {
                is BitmapDrawable -> drawable.bitmap

                is VectorDrawable, is VectorDrawableCompat -> {
                    // A branch with two type checks gives no smart cast, so this cast narrows
                    // drawable for the calls below.
                    drawable as Drawable
                    val bitmap =
                        Bitmap.createBitmap(
                            width ?: drawable.intrinsicWidth,
                            height ?: drawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888,
                        )
                    val canvas = Canvas(bitmap)
                    // The bounds must match the canvas so the vector is scaled to fill the
                    // requested size.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                }
                else -> throw IllegalStateException("unsupported drawable type")
            }
        return bitmap
    }

    /**
     * Copies the stream in 4 KiB chunks until read returns -1. A null receiver or any read error
     * gives an empty array, and the stream itself is left for the caller to close.
     */
    private fun InputStream?.toByteArray(): ByteArray {
        if (this == null) return byteArrayOf()
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024 * 4)
        try {
            var n = 0
            while (true) {
                n = read(buffer, 0, buffer.size)
                if (n == -1) break
                output.write(buffer, 0, n)
            }
        } catch (e: Exception) {
            return byteArrayOf()
        } finally {
            try {
                output.close()
            } catch (e: IOException) {
                // ignored
            }
        }
        return output.toByteArray()
    }

    /**
     * Folds length bytes starting at offset into an Int, most significant byte first; for
     * little-endian it starts at the last byte and walks backward. Example: the bytes 0x12 0x34
     * give 0x1234 big-endian and 0x3412 little-endian.
     */
    private fun pack(
        bytes: ByteArray,
        offset: Int,
        length: Int,
        littleEndian: Boolean
    ): Int {
        var step = 1
        var i = offset
        var offset1 = length
        if (littleEndian) {
            i = offset + (offset1 - 1)
            step = -1
        }
        var value = 0
        while (offset1-- > 0) {
            value = value shl 8 or (bytes[i].toInt() and (0xFF and 0xFF))
            i += step
        }
        return value
    }

    /**
     * Returns the rotation in degrees, or 0 for null input, data that does not start with a
     * marker, a malformed segment or a missing tag.
     */
    fun getOrientation(jpeg: ByteArray?): Int {
        if (jpeg == null) {
            return 0
        }
        var offset = 0
        var length = 0
        // ISO/IEC 10918-1:1993(E)
        while (offset + 3 < jpeg.size && (jpeg[offset++].toInt() and (0xFF and 0xFF)) == 0xFF) {
            // Each pass has already consumed one 0xFF prefix byte. The marker byte is read without
            // advancing, so a run of 0xFF padding is consumed one byte per pass.
            val marker = jpeg[offset].toInt() and (0xFF and 0xFF)
            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue
            }
            // offset now points at the segment's 2-byte big-endian length, which counts itself but
            // not the marker.
            offset++
            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break
            }
            // Get the length and check if it is reasonable.
            length = pack(jpeg, offset, 2, false)
            // A length under 2, or one that runs past the array's end, means the data cannot be
            // walked, so no orientation is reported.
            if (length < 2 || offset + length > jpeg.size) {
                return 0
            }
            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 &&
                pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                pack(jpeg, offset + 6, 2, false) == 0
            ) {
                // Skips the length field and the 6-byte Exif identifier, leaving offset at the
                // TIFF header and length as the bytes left in the segment.
                offset += 8
                length -= 8
                break
            }
            // Skip other markers.
            offset += length
            // Reset so that running out of markers skips the Exif parsing below.
            length = 0
        }
        // JEITA CP-3451 Exif Version 2.2
        if (length > 8) {
            // Identify the byte order.
            var tag = pack(jpeg, offset, 4, false)
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                return 0
            }
            // Every later multi-byte read follows the byte order chosen here.
            val littleEndian = (tag == 0x49492A00)
            // Get the offset and check if it is reasonable.
            var count = pack(jpeg, offset + 4, 4, littleEndian) + 2
            // count is the first IFD's offset from the TIFF header plus 2 for its entry count, and
            // the 8-byte header forces it to be at least 10. Example: offset 8 gives count 10, so
            // offset lands just past the entry count, which is then read at offset - 2.
            if (count < 10 || count > length) {
                return 0
            }
            offset += count
            length -= count
            // Get the count and go through all the elements.
            count = pack(jpeg, offset - 2, 2, littleEndian)
            // Each IFD entry is 12 bytes: tag, type, count and a 4-byte value field. Only the
            // first IFD is scanned, and the scan stops when the entries or the segment bytes run
            // out.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = pack(jpeg, offset, 2, littleEndian)
                if (tag == 0x0112) {
                    // The value is read from the entry's value field at offset + 8. Example: value
                    // 6 returns 90, while any value other than 1, 3, 6 or 8 gives 0.
                    when (pack(jpeg, offset + 8, 2, littleEndian)) {
                        1 -> return 0
                        3 -> return 180
                        6 -> return 90
                        8 -> return 270
                    }
                    return 0
                }
                offset += 12
                length -= 12
            }
        }
        return 0
    }

    /**
     * True when the first three bytes equal JPEG_SIGNATURE; null or shorter input gives false.
     */
    fun isJPG(bytes: ByteArray?): Boolean {
        return if (bytes != null && bytes.size >= 3) {
            val byteArray: ByteArray =
                byteArrayOf(bytes[0], bytes[1], bytes[2])
            Arrays.equals(JPEG_SIGNATURE, byteArray)
        } else {
            false
        }
    }

    /**
     * Returns a new bitmap of the whole source turned by angle degrees with filtering; 90 or 270
     * swaps width and height.
     */
    fun rotatingImage(bitmap: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // 重新创建图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
