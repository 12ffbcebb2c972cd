/*
 * Holds one user's analytics profile as a message of nullable scalar fields plus two lists, and
 * converts it to and from a tag-numbered protocol-buffer byte stream. The nested Codec does the
 * conversion: encodedSize and encode walk the fields in declaration order and handle only the
 * non-null scalars, while decode reads tags in any order into a Builder and then calls build. The
 * Builder's public fields and its build method carry decoded data into a new UserProfile. Tags
 * that no decode case handles are kept as unknown fields and written back at the end of encode.
 */
package app.analytics.user;

import common.ProviderFactory;
import java.util.List;

public final class UserProfile extends BaseMessage<UserProfile, UserProfile.Builder> {
	/**
	 * One adapter instance, passed to the superclass by every constructor call; it reads and
	 * writes this message's bytes.
	 */
	public static final Codec CODEC = new Codec();

	/**
	 * Each scalar field is nullable, and null means the field is absent: encode and encodedSize
	 * skip it, toString leaves it out and hashCode adds 0 for it. Tag numbers do not follow this
	 * declaration order; installTime is tag 1, but purchaseTotalCount is 3 and frequency7Days is
	 * 13.
	 */
	public final Long installTime;
	public final String referrer;
	public final Integer frequency7Days;
	public final Integer frequency30Days;
	/**
	 * Repeated nested PushEntry messages under tag 15; element order matters, because equals
	 * compares this list with List.equals.
	 */
	public final List<PushEntry> pushes;

	public final Integer sessionTotalCount;
	public final Long sessionTotalDuration;
	public final Long sessionLastTime;
	public final Long sessionLastDuration;

	/**
	 * The purchase fields use scattered tags: currency 20, total count 3, total price 21 (double),
	 * last time 4 and last price 22 (double).
	 */
	public final String purchaseCurrency;
	public final Integer purchaseTotalCount;
	public final Double purchaseTotalPrice;
	public final Long purchaseLastTime;
	public final Double purchaseLastPrice;

	/**
	 * These four use tags 23 (string), 24 (bool), 5 (string) and 6 (int32), in declaration order.
	 */
	public final String idfa;
	public final Boolean idfaOptout;
	public final String userId;
	public final Integer userLevel;

	public final Integer friendCount;
	/**
	 * The five custom values are strings under consecutive tags 8 through 12, and toString prints
	 * them as uv1 to uv5.
	 */
	public final String customValue1;
	public final String customValue2;
	public final String customValue3;
	public final String customValue4;
	public final String customValue5;

	/**
	 * Repeated string field under tag 26; decode appends one element for each occurrence of the
	 * tag.
	 */
	public final List<String> tags;

	/**
	 * Tag 25, yet encode writes it after tags (26), because encode follows declaration order
	 * rather than tag order.
	 */
	public final Boolean pushOptout;

	/**
	 * Stores each scalar argument as given and passes both lists through ProtoUtil.immutableCopyOf
	 * together with the field's name; the unknown set goes to BaseMessage along with CODEC.
	 */
	public UserProfile(Long installTime, String referrer, Integer frequency7Days, Integer frequency30Days, List<PushEntry> pushes, Integer sessionTotalCount, Long sessionTotalDuration, Long sessionLastTime, Long sessionLastDuration, String purchaseCurrency, Integer purchaseTotalCount, Double purchaseTotalPrice, Long purchaseLastTime, Double purchaseLastPrice, String idfa, Boolean idfaOptout, String userId, Integer userLevel, Integer friendCount, String customValue1, String customValue2, String customValue3, String customValue4, String customValue5, List<String> tags, Boolean pushOptout, UnknownFieldSet unknown) {
		super(UserProfile.CODEC, unknown);
		this.installTime = installTime;
		this.referrer = referrer;
		this.frequency7Days = frequency7Days;
		this.frequency30Days = frequency30Days;
		this.pushes = ProtoUtil.immutableCopyOf("pushes", pushes);
		this.sessionTotalCount = sessionTotalCount;
		this.sessionTotalDuration = sessionTotalDuration;
		this.sessionLastTime = sessionLastTime;
		this.sessionLastDuration = sessionLastDuration;
		this.purchaseCurrency = purchaseCurrency;
		this.purchaseTotalCount = purchaseTotalCount;
		this.purchaseTotalPrice = purchaseTotalPrice;
		this.purchaseLastTime = purchaseLastTime;
		this.purchaseLastPrice = purchaseLastPrice;
		this.idfa = idfa;
		this.idfaOptout = idfaOptout;
		this.userId = userId;
		this.userLevel = userLevel;
		this.friendCount = friendCount;
		this.customValue1 = customValue1;
		this.customValue2 = customValue2;
		this.customValue3 = customValue3;
		this.customValue4 = customValue4;
		this.customValue5 = customValue5;
		this.tags = ProtoUtil.immutableCopyOf("tags", tags);
		this.pushOptout = pushOptout;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof UserProfile)) {
			return false;
		}
		UserProfile other = (UserProfile) object;
		// Two profiles are equal only when their unknown fields and all 26 declared fields match.
		// Nullable scalars go through ProtoUtil.equals, while pushes and tags call List.equals
		// directly with no null check, so the same elements must appear in the same order.
		return ((((((((((((((((((((((((((unknownFields().equals(other.unknownFields())) && (ProtoUtil.equals(this.installTime, other.installTime))) && (ProtoUtil.equals(this.referrer, other.referrer))) && (ProtoUtil.equals(this.frequency7Days, other.frequency7Days))) && (ProtoUtil.equals(this.frequency30Days, other.frequency30Days))) && (this.pushes.equals(other.pushes))) && (ProtoUtil.equals(this.sessionTotalCount, other.sessionTotalCount))) && (ProtoUtil.equals(this.sessionTotalDuration, other.sessionTotalDuration))) && (ProtoUtil.equals(this.sessionLastTime, other.sessionLastTime))) && (ProtoUtil.equals(this.sessionLastDuration, other.sessionLastDuration))) && (ProtoUtil.equals(this.purchaseCurrency, other.purchaseCurrency))) && (ProtoUtil.equals(this.purchaseTotalCount, other.purchaseTotalCount))) && (ProtoUtil.equals(this.purchaseTotalPrice, other.purchaseTotalPrice))) && (ProtoUtil.equals(this.purchaseLastTime, other.purchaseLastTime))) && (ProtoUtil.equals(this.purchaseLastPrice, other.purchaseLastPrice))) && (ProtoUtil.equals(this.idfa, other.idfa))) && (ProtoUtil.equals(this.idfaOptout, other.idfaOptout))) && (ProtoUtil.equals(this.userId, other.userId))) && (ProtoUtil.equals(this.userLevel, other.userLevel))) && (ProtoUtil.equals(this.friendCount, other.friendCount))) && (ProtoUtil.equals(this.customValue1, other.customValue1))) && (ProtoUtil.equals(this.customValue2, other.customValue2))) && (ProtoUtil.equals(this.customValue3, other.customValue3))) && (ProtoUtil.equals(this.customValue4, other.customValue4))) && (ProtoUtil.equals(this.customValue5, other.customValue5))) && (this.tags.equals(other.tags))) && (ProtoUtil.equals(this.pushOptout, other.pushOptout));
	}

	@Override
	public final int hashCode() {
		// The hash is computed once and cached on the message.
		int hashCode = this.memoizedHashCode;
		// A cached value of 0 also means "not computed yet", so a profile whose hash really is 0
		// recomputes it on every call.
		if (hashCode == 0) {
			int result = unknownFields().hashCode();
			// Each step multiplies the running value by 37 and adds the next field's hash, or 0
			// for null, so field order changes the result; with a running value of 2 and
			// installTime 5L (hash 5) the step gives 2 * 37 + 5 = 79. Int overflow wraps silently.
			result = result * 37 + (this.installTime != null ? this.installTime.hashCode() : 0);
			result = result * 37 + (this.referrer != null ? this.referrer.hashCode() : 0);
			result = result * 37 + (this.frequency7Days != null ? this.frequency7Days.hashCode() : 0);
			result = result * 37 + (this.frequency30Days != null ? this.frequency30Days.hashCode() : 0);
			result = result * 37 + this.pushes.hashCode();
			result = result * 37 + (this.sessionTotalCount != null ? this.sessionTotalCount.hashCode() : 0);
			result = result * 37 + (this.sessionTotalDuration != null ? this.sessionTotalDuration.hashCode() : 0);
			result = result * 37 + (this.sessionLastTime != null ? this.sessionLastTime.hashCode() : 0);
			result = result * 37 + (this.sessionLastDuration != null ? this.sessionLastDuration.hashCode() : 0);
			result = result * 37 + (this.purchaseCurrency != null ? this.purchaseCurrency.hashCode() : 0);
			result = result * 37 + (this.purchaseTotalCount != null ? this.purchaseTotalCount.hashCode() : 0);
			result = result * 37 + (this.purchaseTotalPrice != null ? this.purchaseTotalPrice.hashCode() : 0);
			result = result * 37 + (this.purchaseLastTime != null ? this.purchaseLastTime.hashCode() : 0);
			result = result * 37 + (this.purchaseLastPrice != null ? this.purchaseLastPrice.hashCode() : 0);
			result = result * 37 + (this.idfa != null ? this.idfa.hashCode() : 0);
			result = result * 37 + (this.idfaOptout != null ? this.idfaOptout.hashCode() : 0);
			result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
			result = result * 37 + (this.userLevel != null ? this.userLevel.hashCode() : 0);
			result = result * 37 + (this.friendCount != null ? this.friendCount.hashCode() : 0);
			result = result * 37 + (this.customValue1 != null ? this.customValue1.hashCode() : 0);
			result = result * 37 + (this.customValue2 != null ? this.customValue2.hashCode() : 0);
			result = result * 37 + (this.customValue3 != null ? this.customValue3.hashCode() : 0);
			result = result * 37 + (this.customValue4 != null ? this.customValue4.hashCode() : 0);
			result = result * 37 + (this.customValue5 != null ? this.customValue5.hashCode() : 0);
			result = result * 37 + this.tags.hashCode();
			// The last field's step goes straight into hashCode so that the value can be cached in
			// memoizedHashCode and returned.
			hashCode = result * 37 + (this.pushOptout != null ? this.pushOptout.hashCode() : 0);
			this.memoizedHashCode = hashCode;
		}
		return hashCode;
	}

	@Override
	public final String toString() {
		// If nothing is set, the builder stays empty; StringBuilder.replace clamps the end index
		// to the length, so the result is User{}.
		StringBuilder builder = new StringBuilder();
		// With only installTime 5 and userId "a" set, the builder holds ", installed=5, userId=a"
		// and the returned text is "User{installed=5, userId=a}". Some labels differ from the
		// field names: installed, fq7, fq30 and uv1 to uv5.
		if (installTime != null) builder.append(", installed=").append(installTime);
		if (referrer != null) builder.append(", referrer=").append(referrer);
		if (frequency7Days != null) builder.append(", fq7=").append(frequency7Days);
		if (frequency30Days != null) builder.append(", fq30=").append(frequency30Days);
		// Empty lists are left out just as null scalars are.
		if (!pushes.isEmpty()) builder.append(", pushes=").append(pushes);
		if (sessionTotalCount != null) builder.append(", sessionTotalCount=").append(sessionTotalCount);
		if (sessionTotalDuration != null) builder.append(", sessionTotalDuration=").append(sessionTotalDuration);
		if (sessionLastTime != null) builder.append(", sessionLastTime=").append(sessionLastTime);
		if (sessionLastDuration != null) builder.append(", sessionLastDuration=").append(sessionLastDuration);
		if (purchaseCurrency != null) builder.append(", purchaseCurrency=").append(purchaseCurrency);
		if (purchaseTotalCount != null) builder.append(", purchaseTotalCount=").append(purchaseTotalCount);
		if (purchaseTotalPrice != null) builder.append(", purchaseTotalPrice=").append(purchaseTotalPrice);
		if (purchaseLastTime != null) builder.append(", purchaseLastTime=").append(purchaseLastTime);
		if (purchaseLastPrice != null) builder.append(", purchaseLastPrice=").append(purchaseLastPrice);
		if (idfa != null) builder.append(", idfa=").append(idfa);
		if (idfaOptout != null) builder.append(", idfaOptout=").append(idfaOptout);
		if (userId != null) builder.append(", userId=").append(userId);
		if (userLevel != null) builder.append(", userLevel=").append(userLevel);
		if (friendCount != null) builder.append(", friendCount=").append(friendCount);
		if (customValue1 != null) builder.append(", uv1=").append(customValue1);
		if (customValue2 != null) builder.append(", uv2=").append(customValue2);
		if (customValue3 != null) builder.append(", uv3=").append(customValue3);
		if (customValue4 != null) builder.append(", uv4=").append(customValue4);
		if (customValue5 != null) builder.append(", uv5=").append(customValue5);
		if (!tags.isEmpty()) builder.append(", tags=").append(tags);
		if (pushOptout != null) builder.append(", pushOptout=").append(pushOptout);
		// Replace the leading ", " with the type name.
		return builder.replace(0, 2, "User{").append('}').toString();
	}

	/**
	 * Turns a UserProfile into protocol-buffer bytes and back. The three overrides must agree on
	 * each field's tag and type, so a new field has to appear in all three, in the constructor and
	 * in the Builder.
	 */
	public static final class Codec extends MessageAdapter {
		public Codec() {
			super(3, UserProfile.class);
		}

		@Override
		public final int encodedSize(Object object) {
			UserProfile message = (UserProfile) object;
			// Sums, for each non-null scalar, the size of its value encoded with its tag, then
			// adds the repeated sizes of pushes (15) and tags (26) and the size of the raw unknown
			// fields. The sum mirrors encode field for field, so the two must change together.
			return (((message.installTime != null) ? INT64.encodedSizeWithTag(1, message.installTime) : 0) + ((message.referrer != null) ? STRING.encodedSizeWithTag(2, message.referrer) : 0)) + ((message.frequency7Days != null) ? INT32.encodedSizeWithTag(13, message.frequency7Days) : 0) + ((message.frequency30Days != null) ? INT32.encodedSizeWithTag(14, message.frequency30Days) : 0) + PushEntry.ADAPTER.asRepeated().encodedSizeWithTag(15, message.pushes) + ((message.sessionTotalCount != null) ? INT32.encodedSizeWithTag(16, message.sessionTotalCount) : 0) + ((message.sessionTotalDuration != null) ? INT64.encodedSizeWithTag(17, message.sessionTotalDuration) : 0) + ((message.sessionLastTime != null) ? INT64.encodedSizeWithTag(18, message.sessionLastTime) : 0) + ((message.sessionLastDuration != null) ? INT64.encodedSizeWithTag(19, message.sessionLastDuration) : 0) + ((message.purchaseCurrency != null) ? STRING.encodedSizeWithTag(20, message.purchaseCurrency) : 0) + ((message.purchaseTotalCount != null) ? INT32.encodedSizeWithTag(3, message.purchaseTotalCount) : 0) + ((message.purchaseTotalPrice != null) ? DOUBLE.encodedSizeWithTag(21, message.purchaseTotalPrice) : 0) + ((message.purchaseLastTime != null) ? INT64.encodedSizeWithTag(4, message.purchaseLastTime) : 0) + ((message.purchaseLastPrice != null) ? DOUBLE.encodedSizeWithTag(22, message.purchaseLastPrice) : 0) + ((message.idfa != null) ? STRING.encodedSizeWithTag(23, message.idfa) : 0) + ((message.idfaOptout != null) ? BOOL.encodedSizeWithTag(24, message.idfaOptout) : 0) + ((message.userId != null) ? STRING.encodedSizeWithTag(5, message.userId) : 0) + ((message.userLevel != null) ? INT32.encodedSizeWithTag(6, message.userLevel) : 0) + ((message.friendCount != null) ? INT32.encodedSizeWithTag(7, message.friendCount) : 0) + ((message.customValue1 != null) ? STRING.encodedSizeWithTag(8, message.customValue1) : 0) + ((message.customValue2 != null) ? STRING.encodedSizeWithTag(9, message.customValue2) : 0) + ((message.customValue3 != null) ? STRING.encodedSizeWithTag(10, message.customValue3) : 0) + ((message.customValue4 != null) ? STRING.encodedSizeWithTag(11, message.customValue4) : 0) + ((message.customValue5 != null) ? STRING.encodedSizeWithTag(12, message.customValue5) : 0) + STRING.asRepeated().encodedSizeWithTag(26, message.tags) + ((message.pushOptout != null) ? BOOL.encodedSizeWithTag(25, message.pushOptout) : 0) + message.unknownFields().encodedSize();
		}

		@Override
		public final Object decode(ProtoReader reader) {
			UserProfile.Builder builder = new UserProfile.Builder();
			// The token from beginMessage must be passed to endMessage once the loop ends.
			long token = reader.beginMessage();
			while (true) {
				// nextTag returns -1 at the end of this message, which ends the loop. A scalar tag
				// that repeats overwrites the earlier value, so the last occurrence wins.
				int tag = reader.nextTag();
				if (tag == -1) break;
				switch (tag) {
					case 1: {
						// Integer fields are read as raw varints: readVarint64 for the Long fields
						// and readVarint32 for the Integer ones.
						builder.installTime = reader.readVarint64();
						break;
					}
					case 13: {
						builder.frequency7Days = reader.readVarint32();
						break;
					}
					case 2: {
						// String, bool and double fields are decoded through the shared STRING,
						// BOOL and DOUBLE adapters rather than through direct reader calls.
						builder.referrer = STRING.decode(reader);
						break;
					}
					case 20: {
						builder.purchaseCurrency = STRING.decode(reader);
						break;
					}
					case 23: {
						builder.idfa = STRING.decode(reader);
						break;
					}
					case 6: {
						builder.userLevel = reader.readVarint32();
						break;
					}
					case 9: {
						builder.customValue2 = STRING.decode(reader);
						break;
					}
					case 4: {
						builder.purchaseLastTime = reader.readVarint64();
						break;
					}
					case 14: {
						builder.frequency30Days = reader.readVarint32();
						break;
					}
					case 18: {
						builder.sessionLastTime = reader.readVarint64();
						break;
					}
					case 5: {
						builder.userId = STRING.decode(reader);
						break;
					}
					case 8: {
						builder.customValue1 = STRING.decode(reader);
						break;
					}
					case 3: {
						builder.purchaseTotalCount = reader.readVarint32();
						break;
					}
					case 24: {
						builder.idfaOptout = BOOL.decode(reader);
						break;
					}
					case 11: {
						builder.customValue4 = STRING.decode(reader);
						break;
					}
					case 10: {
						builder.customValue3 = STRING.decode(reader);
						break;
					}
					case 25: {
						builder.pushOptout = BOOL.decode(reader);
						break;
					}
					case 17: {
						builder.sessionTotalDuration = reader.readVarint64();
						break;
					}
					case 26: {
						// Each tag-26 occurrence adds one string, so the order in the stream
						// becomes the list order.
						builder.tags.add(STRING.decode(reader));
						break;
					}
					case 21: {
						builder.purchaseTotalPrice = DOUBLE.decode(reader);
						break;
					}
					case 7: {
						builder.friendCount = reader.readVarint32();
						break;
					}
					case 19: {
						builder.sessionLastDuration = reader.readVarint64();
						break;
					}
					case 12: {
						builder.customValue5 = STRING.decode(reader);
						break;
					}
					case 22: {
						builder.purchaseLastPrice = DOUBLE.decode(reader);
						break;
					}
					case 15: {
						// Each tag-15 entry decodes one nested PushEntry and appends it.
						builder.pushes.add(PushEntry.ADAPTER.decode(reader));
						break;
					}
					case 16: {
						builder.sessionTotalCount = reader.readVarint32();
						break;
					}
					default: {
						// Keep fields this message type does not know about.
						int encoding = reader.fieldEncoding;
						// The reader's fieldEncoding for the current tag selects, through
						// ProviderFactory.resolveMode, the decoder that consumes the value. The
						// tag, the encoding and the decoded value are stored on the builder, and
						// build later carries them into the message.
						builder.addUnknownField(tag, encoding, ProviderFactory.resolveMode(encoding).decode(reader));
					}
				}
			}
			reader.endMessage(token);
			// The collected fields and unknown fields become a new UserProfile here.
			return builder.build();
		}

		@Override
		public final void encode(serialization.ProtoWriter writer, Object object) {
			UserProfile message = (UserProfile) object;
			// Writes each non-null scalar with its tag in field declaration order, so the output
			// is not sorted by tag number.
			if (message.installTime != null) INT64.encodeWithTag(writer, 1, message.installTime);
			if (message.referrer != null) STRING.encodeWithTag(writer, 2, message.referrer);
			if (message.frequency7Days != null) INT32.encodeWithTag(writer, 13, message.frequency7Days);
			if (message.frequency30Days != null) INT32.encodeWithTag(writer, 14, message.frequency30Days);
			// The repeated adapters are called for pushes and tags even when a list is empty.
			PushEntry.ADAPTER.asRepeated().encodeWithTag(writer, 15, message.pushes);
			if (message.sessionTotalCount != null) INT32.encodeWithTag(writer, 16, message.sessionTotalCount);
			if (message.sessionTotalDuration != null) INT64.encodeWithTag(writer, 17, message.sessionTotalDuration);
			if (message.sessionLastTime != null) INT64.encodeWithTag(writer, 18, message.sessionLastTime);
			if (message.sessionLastDuration != null) INT64.encodeWithTag(writer, 19, message.sessionLastDuration);
			if (message.purchaseCurrency != null) STRING.encodeWithTag(writer, 20, message.purchaseCurrency);
			if (message.purchaseTotalCount != null) INT32.encodeWithTag(writer, 3, message.purchaseTotalCount);
			if (message.purchaseTotalPrice != null) DOUBLE.encodeWithTag(writer, 21, message.purchaseTotalPrice);
			if (message.purchaseLastTime != null) INT64.encodeWithTag(writer, 4, message.purchaseLastTime);
			if (message.purchaseLastPrice != null) DOUBLE.encodeWithTag(writer, 22, message.purchaseLastPrice);
			if (message.idfa != null) STRING.encodeWithTag(writer, 23, message.idfa);
			if (message.idfaOptout != null) BOOL.encodeWithTag(writer, 24, message.idfaOptout);
			if (message.userId != null) STRING.encodeWithTag(writer, 5, message.userId);
			if (message.userLevel != null) INT32.encodeWithTag(writer, 6, message.userLevel);
			if (message.friendCount != null) INT32.encodeWithTag(writer, 7, message.friendCount);
			if (message.customValue1 != null) STRING.encodeWithTag(writer, 8, message.customValue1);
			if (message.customValue2 != null) STRING.encodeWithTag(writer, 9, message.customValue2);
			if (message.customValue3 != null) STRING.encodeWithTag(writer, 10, message.customValue3);
			if (message.customValue4 != null) STRING.encodeWithTag(writer, 11, message.customValue4);
			if (message.customValue5 != null) STRING.encodeWithTag(writer, 12, message.customValue5);
			STRING.asRepeated().encodeWithTag(writer, 26, message.tags);
			if (message.pushOptout != null) BOOL.encodeWithTag(writer, 25, message.pushOptout);
			// Unknown fields gathered during decode are written last, as raw bytes, so a decode
			// followed by an encode keeps them.
			writer.writeBytes(message.unknownFields());
		}
	}

	/**
	 * Mutable holder with one public field per message field. Decode fills it directly, and build
	 * turns it into a UserProfile.
	 */
	public static final class Builder extends BaseBuilder<UserProfile, UserProfile.Builder> {
		public Long installTime;
		public String referrer;
		public Integer frequency7Days;
		public Integer frequency30Days;
		public List pushes;
		public Integer sessionTotalCount;
		public Long sessionTotalDuration;
		public Long sessionLastTime;
		public Long sessionLastDuration;
		public String purchaseCurrency;
		public Integer purchaseTotalCount;
		public Double purchaseTotalPrice;
		public Long purchaseLastTime;
		public Double purchaseLastPrice;
		public String idfa;
		public Boolean idfaOptout;
		public String userId;
		public Integer userLevel;
		public Integer friendCount;
		public String customValue1;
		public String customValue2;
		public String customValue3;
		public String customValue4;
		public String customValue5;
		public List tags;
		public Boolean pushOptout;

		/**
		 * Both lists start as new mutable lists because decode calls add on them for tags 15 and
		 * 26; if either were null, that add would throw.
		 */
		public Builder() {
			this.pushes = ProtoUtil.newMutableList();
			this.tags = ProtoUtil.newMutableList();
		}

		public final UserProfile build() {
			// Scalars are passed as they are, so any field never set stays null.
			// buildUnknownFields supplies the unknown set collected by addUnknownField during
			// decode.
			return new UserProfile(this.installTime, this.referrer, this.frequency7Days, this.frequency30Days, this.pushes, this.sessionTotalCount, this.sessionTotalDuration, this.sessionLastTime, this.sessionLastDuration, this.purchaseCurrency, this.purchaseTotalCount, this.purchaseTotalPrice, this.purchaseLastTime, this.purchaseLastPrice, this.idfa, this.idfaOptout, this.userId, this.userLevel, this.friendCount, this.customValue1, this.customValue2, this.customValue3, this.customValue4, this.customValue5, this.tags, this.pushOptout, this.buildUnknownFields());
		}
	}
}
