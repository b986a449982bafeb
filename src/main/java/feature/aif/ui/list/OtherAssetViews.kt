/*
 * Models the rows of a list that mixes real Aif items with placeholder rows, as one Parcelable
 * type so the rows can be saved and restored. Each subclass fixes its own type code through the
 * constructor: the Aif type from AifType for Aif, 0 for Empty, -2 for Error and -1 for Progress.
 * The type code is never written to the parcel. The subclass whose CREATOR reads the parcel
 * supplies that code again on restore. In each subclass, writeToParcel and its creator's
 * createFromParcel must handle the same fields in the same order.
 */
package feature.aif.ui.list

import android.os.Parcel
import android.os.Parcelable
import aif.api.AifType
import com.raltanex.common.recyclerview.ErrorViewHolder

/**
 * Code that tells the row kinds apart; only the subclass constructors below set it.
 */
abstract class OtherAssetViews(val type: Int) : Parcelable {

    /**
     * Wraps one model item; equality and hash depend only on the wrapped data, not on the type
     * code.
     */
    class Aif(val data: feature.aif.model.aif.Aif) : OtherAssetViews(AifType.AIF.type) {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is feature.aif.ui.list.OtherAssetViews.Aif) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "Aif(data=$data)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the model's fields inline with no class name, so the reader has to call the
            // model's own CREATOR rather than readParcelable.
            data.writeToParcel(out, flags)
        }

        class AifCreator : Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Aif> {
            override fun createFromParcel(parcel: Parcel): feature.aif.ui.list.OtherAssetViews.Aif {
                // Reads back exactly what data.writeToParcel wrote; the two sides must stay
                // paired.
                return feature.aif.ui.list.OtherAssetViews.Aif(
                    feature.aif.model.aif.Aif.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<feature.aif.ui.list.OtherAssetViews.Aif?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Aif> = AifCreator()
        }

    }

    /**
     * buttonText is required and description may be null.
     */
    class Empty(val buttonText: String, val description: String?) : OtherAssetViews(0) {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is feature.aif.ui.list.OtherAssetViews.Empty) return false
            if (buttonText != other.buttonText) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            var result = buttonText.hashCode()
            // A null description adds 0, so Empty("Add", null) hashes to 31 * "Add".hashCode().
            result = 31 * result + (description?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Empty(buttonText=$buttonText, description=$description)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // Order matters: createFromParcel reads buttonText first, then description.
                writeString(buttonText)
                writeString(description)
            }
        }

        class EmptyCreator : Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Empty> {
            override fun createFromParcel(parcel: Parcel): feature.aif.ui.list.OtherAssetViews.Empty {
                // buttonText was written from a non-null String, so the !! fails only on a parcel
                // that this class did not write.
                return feature.aif.ui.list.OtherAssetViews.Empty(
                    buttonText = parcel.readString()!!,
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<feature.aif.ui.list.OtherAssetViews.Empty?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Empty> = EmptyCreator()
        }

    }

    class Error(val data: ErrorViewHolder.ErrorData) : OtherAssetViews(-2) {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is feature.aif.ui.list.OtherAssetViews.Error) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "Error(data=$data)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Unlike Aif, this writes the class name with the data, so the reader needs
            // readParcelable and a class loader.
            out.writeParcelable(data, flags)
        }

        class ErrorCreator : Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Error> {
            override fun createFromParcel(parcel: Parcel): feature.aif.ui.list.OtherAssetViews.Error {
                return feature.aif.ui.list.OtherAssetViews.Error(
                    parcel.readParcelable<ErrorViewHolder.ErrorData>(
                        feature.aif.ui.list.OtherAssetViews.Error::class.java.classLoader
                    )!!
                )
            }

            override fun newArray(size: Int): Array<feature.aif.ui.list.OtherAssetViews.Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Error> = ErrorCreator()
        }

    }

    /**
     * Has no equals override, so instances compare by identity; unparceling returns the shared
     * instance, so restored rows are that same object.
     */
    class Progress : OtherAssetViews(-1) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single placeholder int, so the entry is not empty; createFromParcel must consume
            // it to keep later reads aligned.
            out.writeInt(1)
        }

        class ProgressCreator : Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Progress> {
            override fun createFromParcel(parcel: Parcel): feature.aif.ui.list.OtherAssetViews.Progress {
                // Consumes the placeholder written by writeToParcel; its value is ignored.
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<feature.aif.ui.list.OtherAssetViews.Progress?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * The shared instance that every call to createFromParcel returns.
             */
            @JvmField
            val instance = feature.aif.ui.list.OtherAssetViews.Progress()

            @JvmField
            val CREATOR: Parcelable.Creator<feature.aif.ui.list.OtherAssetViews.Progress> =
                ProgressCreator()
        }

    }
}
