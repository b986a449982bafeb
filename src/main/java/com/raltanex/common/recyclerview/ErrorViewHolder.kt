/*
 * Shows an error row in a RecyclerView and passes taps on its errorBt button to the onClick lambda
 * supplied by the owner. The listener is attached once in init, so each holder forwards to the
 * lambda it was built with. The lambda receives no arguments, so the owner decides what a tap
 * does. ErrorData is a Parcelable value holding a required message, an optional title and an
 * optional image resource, with equality by value.
 */
package com.raltanex.common.recyclerview

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ErrorLayoutBinding
import app.common.view.DebouncedClickListener

class ErrorViewHolder(
    val binding: ErrorLayoutBinding,
    val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    class ErrorData(val errorMessage: String, val title: String?, val imageRes: Int?) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ErrorData> {
                override fun createFromParcel(parcel: Parcel): ErrorData {
                    return ErrorData(parcel)
                }

                override fun newArray(size: Int): Array<ErrorData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads in write order; the message is asserted non-null because writeToParcel always
         * writes the non-null errorMessage property.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(errorMessage)
            out.writeString(title)
            // The 0/1 marker keeps a null image distinct from a resource id that happens to be 0.
            if (imageRes == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(imageRes)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all three properties, so an instance restored from a parcel equals the one that
         * was written.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorData) return false

            if (errorMessage != other.errorMessage) return false
            if (title != other.title) return false
            if (imageRes != other.imageRes) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, with nulls counted as 0 and each step multiplying by
            // 31.
            var result = errorMessage.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (imageRes?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ErrorData(errorMessage=$errorMessage, title=$title, imageRes=$imageRes)"
        }
    }

    init {
        // Clicks within 500 ms of each other are ignored
        binding.errorBt.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The qualified this is needed because a plain this here is the listener object,
                // not the holder.
                this@ErrorViewHolder.onClick()
            }
        })
    }
}
