/*
 * Models a response that Gson fills from the JSON fields errmsg, error and data, where data holds
 * a nested DrawConfigData. The outer type is a data class, so its equals and hashCode come from
 * its three constructor properties. DrawConfigData defines equals and hashCode by hand over all
 * six of its fields. Both classes build toString from label strings produced at run time, followed
 * by field values.
 */
package com.mc.cpyr.lib_common.http.response

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class DrawConfigBean(

	@SerializedName("errmsg") val errmsg: String?,

	@SerializedName("error") val error: Int?,

	@SerializedName("data") val data: DrawConfigData?
): Serializable {
	override fun toString(): String {
		val builder = StringBuilder()
			.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 18)).append(errmsg)
			.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 241)).append(error)
			.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 212)).append(data)
		// The assembled text passes through one more call before it is returned.
		return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 189, builder)
	}


	/**
	 * Every field is a nullable private var defaulting to null, so any field absent from the JSON
	 * stays null. Gson assigns the fields by reflection through the implicit no-argument
	 * constructor.
	 */
	class DrawConfigData {

		@SerializedName("timestamp")
		private var timestamp: String? = null

		@SerializedName("loginDays")
		private var loginDays: Int? = null

		@SerializedName("descriptionUrl")
		private var descriptionUrl: String? = null

		/**
		 * With elements typed Any, Gson fills both lists with its default mappings, such as
		 * generic maps, doubles and strings, instead of a specific bean.
		 */
		@SerializedName("withdrawActivity")
		private var withdrawActivity: ArrayList<Any>? = null

		@SerializedName("withdrawHistory")
		private var withdrawHistory: ArrayList<Any>? = null

		@SerializedName("sign")
		private var sign: String? = null

		/**
		 * Instances are equal when all six fields match under ==, which is null-safe; the lists
		 * compare element by element.
		 */
		override fun equals(o: Any?): Boolean {
			if (this === o) return true
			if (o !is DrawConfigData) return false

			return timestamp == o.timestamp && loginDays == o.loginDays && descriptionUrl == o.descriptionUrl && withdrawActivity == o.withdrawActivity && withdrawHistory == o.withdrawHistory && sign == o.sign

		}

		/**
		 * Combines the same six fields as equals, multiplying by 31 and mapping null to 0, so
		 * equal objects hash alike; when every field is null, each step gives 31 * 0 + 0 = 0.
		 */
		override fun hashCode(): Int {
			var result = timestamp?.hashCode() ?: 0
			result = 31 * result + (loginDays?.hashCode() ?: 0)
			result = 31 * result + (descriptionUrl?.hashCode() ?: 0)
			result = 31 * result + (withdrawActivity?.hashCode() ?: 0)
			result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
			result = 31 * result + (sign?.hashCode() ?: 0)
			return result
		}


		override fun toString(): String {
			val builder = StringBuilder()
				.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 26)).append(timestamp)
				.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 148)).append(loginDays)
				.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 3)).append(descriptionUrl)
				.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 89)).append(withdrawActivity)
				.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 161)).append(withdrawHistory)
				.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 189)).append(sign)
			// As in the outer toString, the built text is passed through a further call and that
			// call's result is returned.
			return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(68), 109, builder)
		}
	}
}
