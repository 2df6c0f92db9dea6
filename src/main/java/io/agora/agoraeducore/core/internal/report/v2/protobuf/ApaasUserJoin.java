/*
 * Holds one report record of fourteen scalar fields and converts it to and from the protobuf
 * binary wire format: three int64, two int32 and nine UTF-8 strings. Immutable instances come
 * either from the stream constructor, which PARSER and every static parseFrom reach, or from the
 * nested Builder, whose buildPartial copies its fields into a fresh instance. writeTo and
 * getSerializedSize emit only fields that differ from zero or the empty string, always in
 * ascending field-number order, followed by any unrecognised data kept in unknownFields. Each
 * string field holds either a String or a UTF-8 ByteString and switches lazily between the two
 * forms when read. Descriptors and reflection tables are shared with the Builder through
 * APaasReportV2.
 */
package io.agora.agoraeducore.core.internal.report.v2.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code google.protobuf.ApaasUserJoin}
 */
public final class ApaasUserJoin extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:google.protobuf.ApaasUserJoin)
        ApaasUserJoinOrBuilder {
    /**
     * Kept at zero because GeneratedMessageV3 makes every message Serializable.
     */
    private static final long serialVersionUID = 0L;

    // Use ApaasUserJoin.newBuilder() to construct.
    private ApaasUserJoin(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this. The superclass takes the builder's unknown fields, and
        // buildPartial then assigns each typed field directly afterwards.
        super(builder);
    }

    /**
     * Sets every string to "" so no getter ever sees null; numeric fields keep the Java default of
     * zero. DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state.
     */
    private ApaasUserJoin() {
        ver_ = "";
        scenario_ = "";
        uid_ = "";
        userName_ = "";
        streamSuid_ = "";
        role_ = "";
        streamSid_ = "";
        rtmSid_ = "";
        roomId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Runtime hook for making an empty instance; the parameter type only limits who can call
        // it.
        return new ApaasUserJoin();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Filled by the parsing constructor with data whose tags match no case, then written back
        // by writeTo and compared in equals, so unrecognised data survives a parse and
        // re-serialise round trip.
        return this.unknownFields;
    }

    private ApaasUserJoin(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the defaults means any field absent from the input reads as zero or "".
        this();
        // A null registry is rejected before any byte is read, even though no case in the loop
        // below uses extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag the switch does not handle; it is built in the finally block, so even
        // a failed parse leaves the unfinished message with the unknown data read so far.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Each pass reads one tag and its value. A tag is the field number shifted left by
            // three bits, ORed with the wire type, so cases can be checked by hand: field 3 with
            // type 2 is 3 * 8 + 2 = 26.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or of a length limit, which ends
                    // the loop normally.
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 with wire type 0 (varint). If a field appears twice, the later
                    // value overwrites the earlier one.
                    case 8: {

                        lts_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        // A negative int32 arrives as a ten-byte varint, and readInt32 keeps its
                        // low 32 bits, so -1 round-trips unchanged.
                        vid_ = input.readInt32();
                        break;
                    }
                    // 26 is field 3 with wire type 2 (length-delimited). readStringRequireUtf8
                    // throws InvalidProtocolBufferException on malformed UTF-8, so one bad string
                    // fails the whole parse instead of storing garbage.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        ver_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        scenario_ = s;
                        break;
                    }
                    // 40 is field 5, varint.
                    case 40: {

                        errorCode_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        uid_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        userName_ = s;
                        break;
                    }
                    // 64 is field 8, varint, read as a full 64-bit value unlike vid and errorCode.
                    case 64: {

                        streamUid_ = input.readInt64();
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        streamSuid_ = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        role_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        streamSid_ = s;
                        break;
                    }
                    // 98 is field 12 with wire type 2; like every string case it stores a String,
                    // never a ByteString.
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        rtmSid_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    // 112 is field 14, varint: the highest known tag, still below 128 and so a
                    // single byte on the wire.
                    case 112: {

                        roomCreateTs_ = input.readInt64();
                        break;
                    }
                    // Receives every other tag, including a known field number sent with an
                    // unexpected wire type. For example field 1 sent length-delimited has tag 10
                    // and lands in unknownFields, so lts_ stays 0. parseUnknownField returns false
                    // for an end-group tag, which stops this message.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance so a caller such as Builder.mergeFrom can
            // recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O errors so this constructor only ever throws
            // InvalidProtocolBufferException, again with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so unknownFields always ends as a built set,
            // never as the builder.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor object is returned by the Builder, so reflection over either side
        // sees identical field definitions.
        return APaasReportV2.internal_static_google_protobuf_ApaasUserJoin_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective accessors to this class and its Builder lazily on first use; reflective
        // calls such as Builder.setField resolve to the typed getters and setters through this
        // table.
        return APaasReportV2.internal_static_google_protobuf_ApaasUserJoin_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ApaasUserJoin.class, ApaasUserJoin.Builder.class);
    }

    /**
     * Each field number constant equals the tag divided by eight: 1 * 8 + 0 gives the 8 used by
     * the parser.
     */
    public static final int LTS_FIELD_NUMBER = 1;
    /**
     * Not final because the parsing constructor and buildPartial assign it after construction;
     * nothing writes it once the instance is handed out.
     */
    private long lts_;

    /**
     * <code>int64 lts = 1;</code>
     *
     * @return The lts.
     */
    @Override
    public long getLts() {
        return lts_;
    }

    /**
     * Field 2, varint tag 16.
     */
    public static final int VID_FIELD_NUMBER = 2;
    private int vid_;

    /**
     * <code>int32 vid = 2;</code>
     *
     * @return The vid.
     */
    @Override
    public int getVid() {
        return vid_;
    }

    public static final int VER_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. It is volatile because the getters below replace one
     * form with the other, and the replacement must be published to other threads reading the same
     * message.
     */
    private volatile Object ver_;

    /**
     * <code>string ver = 3;</code>
     *
     * @return The ver.
     */
    @Override
    public String getVer() {
        // Reads the field once into a local so the type test and the cast act on the same
        // reference even if another thread swaps the form in between.
        Object ref = ver_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A ByteString here comes from an earlier getVerBytes call or from a builder's
            // setVerBytes, since the parser stores Strings. Decoding once and caching the String
            // lets later calls return without decoding.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            ver_ = s;
            return s;
        }
    }

    /**
     * <code>string ver = 3;</code>
     *
     * @return The bytes for ver.
     */
    @Override
    public ByteString
    getVerBytes() {
        // The reverse conversion: the String is encoded once and the ByteString cached, so writeTo
        // and getSerializedSize, which both call this, do not encode it again. Calls that
        // alternate between getVer and getVerBytes re-convert each time because only one form is
        // stored.
        Object ref = ver_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            ver_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 4, tag 4 * 8 + 2 = 34.
     */
    public static final int SCENARIO_FIELD_NUMBER = 4;
    private volatile Object scenario_;

    /**
     * <code>string scenario = 4;</code>
     *
     * @return The scenario.
     */
    @Override
    public String getScenario() {
        Object ref = scenario_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            scenario_ = s;
            return s;
        }
    }

    /**
     * <code>string scenario = 4;</code>
     *
     * @return The bytes for scenario.
     */
    @Override
    public ByteString
    getScenarioBytes() {
        Object ref = scenario_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            scenario_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 5, tag 40. Negative codes cost ten varint bytes plus the tag byte, because int32
     * values are sign-extended to 64 bits on the wire.
     */
    public static final int ERRORCODE_FIELD_NUMBER = 5;
    private int errorCode_;

    /**
     * <code>int32 errorCode = 5;</code>
     *
     * @return The errorCode.
     */
    @Override
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * Field 6, tag 50.
     */
    public static final int UID_FIELD_NUMBER = 6;
    private volatile Object uid_;

    /**
     * <code>string uid = 6;</code>
     *
     * @return The uid.
     */
    @Override
    public String getUid() {
        Object ref = uid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            uid_ = s;
            return s;
        }
    }

    /**
     * <code>string uid = 6;</code>
     *
     * @return The bytes for uid.
     */
    @Override
    public ByteString
    getUidBytes() {
        Object ref = uid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            uid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 7, tag 58.
     */
    public static final int USERNAME_FIELD_NUMBER = 7;
    private volatile Object userName_;

    /**
     * <code>string userName = 7;</code>
     *
     * @return The userName.
     */
    @Override
    public String getUserName() {
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            userName_ = s;
            return s;
        }
    }

    /**
     * <code>string userName = 7;</code>
     *
     * @return The bytes for userName.
     */
    @Override
    public ByteString
    getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            userName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 8, tag 64.
     */
    public static final int STREAMUID_FIELD_NUMBER = 8;
    private long streamUid_;

    /**
     * <code>int64 streamUid = 8;</code>
     *
     * @return The streamUid.
     */
    @Override
    public long getStreamUid() {
        return streamUid_;
    }

    /**
     * Field 9, tag 74.
     */
    public static final int STREAMSUID_FIELD_NUMBER = 9;
    private volatile Object streamSuid_;

    /**
     * <code>string streamSuid = 9;</code>
     *
     * @return The streamSuid.
     */
    @Override
    public String getStreamSuid() {
        Object ref = streamSuid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            streamSuid_ = s;
            return s;
        }
    }

    /**
     * <code>string streamSuid = 9;</code>
     *
     * @return The bytes for streamSuid.
     */
    @Override
    public ByteString
    getStreamSuidBytes() {
        Object ref = streamSuid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            streamSuid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 10, tag 82.
     */
    public static final int ROLE_FIELD_NUMBER = 10;
    private volatile Object role_;

    /**
     * <code>string role = 10;</code>
     *
     * @return The role.
     */
    @Override
    public String getRole() {
        Object ref = role_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            role_ = s;
            return s;
        }
    }

    /**
     * <code>string role = 10;</code>
     *
     * @return The bytes for role.
     */
    @Override
    public ByteString
    getRoleBytes() {
        Object ref = role_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            role_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 11, tag 90.
     */
    public static final int STREAMSID_FIELD_NUMBER = 11;
    private volatile Object streamSid_;

    /**
     * <code>string streamSid = 11;</code>
     *
     * @return The streamSid.
     */
    @Override
    public String getStreamSid() {
        Object ref = streamSid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            streamSid_ = s;
            return s;
        }
    }

    /**
     * <code>string streamSid = 11;</code>
     *
     * @return The bytes for streamSid.
     */
    @Override
    public ByteString
    getStreamSidBytes() {
        Object ref = streamSid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            streamSid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 12, tag 98.
     */
    public static final int RTMSID_FIELD_NUMBER = 12;
    private volatile Object rtmSid_;

    /**
     * <code>string rtmSid = 12;</code>
     *
     * @return The rtmSid.
     */
    @Override
    public String getRtmSid() {
        Object ref = rtmSid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rtmSid_ = s;
            return s;
        }
    }

    /**
     * <code>string rtmSid = 12;</code>
     *
     * @return The bytes for rtmSid.
     */
    @Override
    public ByteString
    getRtmSidBytes() {
        Object ref = rtmSid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            rtmSid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 13, tag 106.
     */
    public static final int ROOMID_FIELD_NUMBER = 13;
    private volatile Object roomId_;

    /**
     * <code>string roomId = 13;</code>
     *
     * @return The roomId.
     */
    @Override
    public String getRoomId() {
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    /**
     * <code>string roomId = 13;</code>
     *
     * @return The bytes for roomId.
     */
    @Override
    public ByteString
    getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            roomId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 14, tag 112.
     */
    public static final int ROOMCREATETS_FIELD_NUMBER = 14;
    private long roomCreateTs_;

    /**
     * <code>int64 roomCreateTs = 14;</code>
     *
     * @return The roomCreateTs.
     */
    @Override
    public long getRoomCreateTs() {
        return roomCreateTs_;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false. This message has no required fields, so the
     * first call stores 1 and later calls return true at once.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Skipping zero and empty values means a default message writes no bytes for its own
        // fields. With lts_ = 300 this writes tag byte 8 and then the two-byte varint of 300,
        // three bytes in all.
        if (lts_ != 0L) {
            output.writeInt64(1, lts_);
        }
        if (vid_ != 0) {
            output.writeInt32(2, vid_);
        }
        // Testing through getVerBytes caches the encoded ByteString, so writeString below writes
        // those bytes without encoding the String a second time.
        if (!getVerBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, ver_);
        }
        if (!getScenarioBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, scenario_);
        }
        if (errorCode_ != 0) {
            output.writeInt32(5, errorCode_);
        }
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, uid_);
        }
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, userName_);
        }
        if (streamUid_ != 0L) {
            output.writeInt64(8, streamUid_);
        }
        if (!getStreamSuidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, streamSuid_);
        }
        if (!getRoleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, role_);
        }
        if (!getStreamSidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, streamSid_);
        }
        if (!getRtmSidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, rtmSid_);
        }
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, roomId_);
        }
        if (roomCreateTs_ != 0L) {
            output.writeInt64(14, roomCreateTs_);
        }
        // Unknown data is appended after all known fields, so it is preserved, though not
        // necessarily in its original position among them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. Caching is sound because field values
        // never change after build; switching a string between its two forms leaves its byte size
        // unchanged.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Worked size: lts_ = 300 gives computeInt64Size(1, 300) = 1 tag byte + 2 varint bytes =
        // 3.
        if (lts_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, lts_);
        }
        if (vid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, vid_);
        }
        // Worked size: ver "abc" gives 1 tag byte + 1 length byte + 3 data bytes = 5.
        if (!getVerBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, ver_);
        }
        if (!getScenarioBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, scenario_);
        }
        // errorCode_ = -1 gives 1 tag byte + 10 varint bytes = 11.
        if (errorCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, errorCode_);
        }
        if (!getUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, uid_);
        }
        if (!getUserNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, userName_);
        }
        if (streamUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, streamUid_);
        }
        if (!getStreamSuidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, streamSuid_);
        }
        if (!getRoleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, role_);
        }
        if (!getStreamSidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, streamSid_);
        }
        if (!getRtmSidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, rtmSid_);
        }
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, roomId_);
        }
        if (roomCreateTs_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(14, roomCreateTs_);
        }
        // The sum must match exactly what writeTo emits, because callers size buffers and
        // delimited-length prefixes from this value.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut avoids comparing fourteen fields and decoding strings.
        if (obj == this) {
            return true;
        }
        // For any other type the superclass comparison is used, so an object of another class is
        // not equal by this typed path.
        if (!(obj instanceof ApaasUserJoin)) {
            return super.equals(obj);
        }
        ApaasUserJoin other = (ApaasUserJoin) obj;

        // Fields are compared through their getters, so one instance holding ver as a String and
        // another holding the same text as a ByteString still compare equal.
        if (getLts()
                != other.getLts()) return false;
        if (getVid()
                != other.getVid()) return false;
        if (!getVer()
                .equals(other.getVer())) return false;
        if (!getScenario()
                .equals(other.getScenario())) return false;
        if (getErrorCode()
                != other.getErrorCode()) return false;
        if (!getUid()
                .equals(other.getUid())) return false;
        if (!getUserName()
                .equals(other.getUserName())) return false;
        if (getStreamUid()
                != other.getStreamUid()) return false;
        if (!getStreamSuid()
                .equals(other.getStreamSuid())) return false;
        if (!getRole()
                .equals(other.getRole())) return false;
        if (!getStreamSid()
                .equals(other.getStreamSid())) return false;
        if (!getRtmSid()
                .equals(other.getRtmSid())) return false;
        if (!getRoomId()
                .equals(other.getRoomId())) return false;
        if (getRoomCreateTs()
                != other.getRoomCreateTs()) return false;
        // Unknown data also counts: two messages with identical known fields but different
        // unrecognised data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; the cached value is reused because fields never change after
        // build.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41 and mixes in the descriptor. Then for each field it multiplies by 37 and
        // adds the field number, then multiplies by 53 and adds the value's hash. For vid = 5
        // after a running value h: h = 37 * h + 2, then h = 53 * h + 5.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + LTS_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XORing its upper and lower
        // halves.
        hash = (53 * hash) + Internal.hashLong(
                getLts());
        hash = (37 * hash) + VID_FIELD_NUMBER;
        hash = (53 * hash) + getVid();
        hash = (37 * hash) + VER_FIELD_NUMBER;
        hash = (53 * hash) + getVer().hashCode();
        hash = (37 * hash) + SCENARIO_FIELD_NUMBER;
        hash = (53 * hash) + getScenario().hashCode();
        hash = (37 * hash) + ERRORCODE_FIELD_NUMBER;
        hash = (53 * hash) + getErrorCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
        hash = (37 * hash) + STREAMUID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getStreamUid());
        hash = (37 * hash) + STREAMSUID_FIELD_NUMBER;
        hash = (53 * hash) + getStreamSuid().hashCode();
        hash = (37 * hash) + ROLE_FIELD_NUMBER;
        hash = (53 * hash) + getRole().hashCode();
        hash = (37 * hash) + STREAMSID_FIELD_NUMBER;
        hash = (53 * hash) + getStreamSid().hashCode();
        hash = (37 * hash) + RTMSID_FIELD_NUMBER;
        hash = (53 * hash) + getRtmSid().hashCode();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + ROOMCREATETS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getRoomCreateTs());
        // Unknown data enters the hash with factor 29, matching its part in equals so equal
        // messages hash alike.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ApaasUserJoin parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every in-memory parseFrom ends in PARSER, which runs the stream constructor and then
        // checks isInitialized. That check always passes here, so only malformed bytes cause a
        // failure.
        return PARSER.parseFrom(data);
    }

    public static ApaasUserJoin parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApaasUserJoin parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApaasUserJoin parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ApaasUserJoin parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ApaasUserJoin parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants pass IOExceptions from the InputStream straight through instead of wrapping
     * them.
     */
    public static ApaasUserJoin parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ApaasUserJoin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can sit back to back on one stream. Returns null when the stream is already at its
     * end.
     */
    public static ApaasUserJoin parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ApaasUserJoin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads until tag 0, which means the rest of the stream unless the caller has set a limit on
     * it.
     */
    public static ApaasUserJoin parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ApaasUserJoin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because DEFAULT_INSTANCE takes the first branch of toBuilder, this returns an empty
        // Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ApaasUserJoin prototype) {
        // Only the prototype's non-default fields and its unknown data reach the new builder, via
        // the typed mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging it is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message sits inside another builder; onChanged calls then notify that
        // parent builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code google.protobuf.ApaasUserJoin}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:google.protobuf.ApaasUserJoin)
            ApaasUserJoinOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // The same descriptor as the message, so the Builder and the message always describe
            // one schema.
            return APaasReportV2.internal_static_google_protobuf_ApaasUserJoin_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return APaasReportV2.internal_static_google_protobuf_ApaasUserJoin_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ApaasUserJoin.class, ApaasUserJoin.Builder.class);
        }

        // Construct using ApaasUserJoin.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (ApaasUserJoin.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the value the no-arg message constructor gives; super.clear
            // also drops any unknown data.
            super.clear();
            lts_ = 0L;

            vid_ = 0;

            ver_ = "";

            scenario_ = "";

            errorCode_ = 0;

            uid_ = "";

            userName_ = "";

            streamUid_ = 0L;

            streamSuid_ = "";

            role_ = "";

            streamSid_ = "";

            rtmSid_ = "";

            roomId_ = "";

            roomCreateTs_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return APaasReportV2.internal_static_google_protobuf_ApaasUserJoin_descriptor;
        }

        @Override
        public ApaasUserJoin getDefaultInstanceForType() {
            // Reflective callers use this to learn the message type without building one.
            return ApaasUserJoin.getDefaultInstance();
        }

        @Override
        public ApaasUserJoin build() {
            // isInitialized always returns true for this message, so build never throws here and
            // behaves like buildPartial.
            ApaasUserJoin result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ApaasUserJoin buildPartial() {
            // Copies references, which is enough because String and ByteString are immutable.
            // Later setter calls replace builder fields rather than mutate them, so a built
            // message is unaffected by further changes to the builder.
            ApaasUserJoin result = new ApaasUserJoin(this);
            result.lts_ = lts_;
            result.vid_ = vid_;
            result.ver_ = ver_;
            result.scenario_ = scenario_;
            result.errorCode_ = errorCode_;
            result.uid_ = uid_;
            result.userName_ = userName_;
            result.streamUid_ = streamUid_;
            result.streamSuid_ = streamSuid_;
            result.role_ = role_;
            result.streamSid_ = streamSid_;
            result.rtmSid_ = rtmSid_;
            result.roomId_ = roomId_;
            result.roomCreateTs_ = roomCreateTs_;
            // Marks the builder clean so the next change notifies a parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns a separate builder holding the same values; changes to either do not affect
            // the other.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setters resolve through the accessor table from
            // internalGetFieldAccessorTable and end in the typed setters below, so they apply the
            // same null and UTF-8 checks.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed merge; any other message goes to the reflective
            // superclass merge, which rejects a different descriptor.
            if (other instanceof ApaasUserJoin) {
                return mergeFrom((ApaasUserJoin) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ApaasUserJoin other) {
            // The shared default instance contributes nothing, so returning early avoids fourteen
            // checks.
            if (other == ApaasUserJoin.getDefaultInstance()) return this;
            // Only non-default values overwrite. If this builder has lts 5 and other has lts 0,
            // lts stays 5; if other has 7, it becomes 7. A merge can therefore never reset a field
            // to zero or "".
            if (other.getLts() != 0L) {
                setLts(other.getLts());
            }
            if (other.getVid() != 0) {
                setVid(other.getVid());
            }
            if (!other.getVer().isEmpty()) {
                // The raw String or ByteString is copied without re-checking UTF-8, since both the
                // parser and setVerBytes already validated it.
                ver_ = other.ver_;
                onChanged();
            }
            if (!other.getScenario().isEmpty()) {
                scenario_ = other.scenario_;
                onChanged();
            }
            if (other.getErrorCode() != 0) {
                setErrorCode(other.getErrorCode());
            }
            if (!other.getUid().isEmpty()) {
                uid_ = other.uid_;
                onChanged();
            }
            if (!other.getUserName().isEmpty()) {
                userName_ = other.userName_;
                onChanged();
            }
            if (other.getStreamUid() != 0L) {
                setStreamUid(other.getStreamUid());
            }
            if (!other.getStreamSuid().isEmpty()) {
                streamSuid_ = other.streamSuid_;
                onChanged();
            }
            if (!other.getRole().isEmpty()) {
                role_ = other.role_;
                onChanged();
            }
            if (!other.getStreamSid().isEmpty()) {
                streamSid_ = other.streamSid_;
                onChanged();
            }
            if (!other.getRtmSid().isEmpty()) {
                rtmSid_ = other.rtmSid_;
                onChanged();
            }
            if (!other.getRoomId().isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            if (other.getRoomCreateTs() != 0L) {
                setRoomCreateTs(other.getRoomCreateTs());
            }
            // Unknown data from other is combined with this builder's own, then listeners are told
            // once more.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ApaasUserJoin parsedMessage = null;
            try {
                // Runs the stream constructor without the isInitialized check a full parse
                // applies.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly read message is recovered, and the finally block still
                // merges it before the exception leaves. For example, a valid lts followed by a
                // truncated string leaves lts merged into this builder and then throws.
                parsedMessage = (ApaasUserJoin) e.getUnfinishedMessage();
                // If the failure was a wrapped I/O error, the original IOException is thrown
                // rather than the protocol exception.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder fields mirror the message fields and start at the same defaults.
         */
        private long lts_;

        /**
         * <code>int64 lts = 1;</code>
         *
         * @return The lts.
         */
        @Override
        public long getLts() {
            return lts_;
        }

        /**
         * <code>int64 lts = 1;</code>
         *
         * @param value The lts to set.
         * @return This builder for chaining.
         */
        public Builder setLts(long value) {

            // Any long is accepted; setting 0 has the same effect on the output as clearLts, since
            // zero is never written.
            lts_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 lts = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLts() {

            lts_ = 0L;
            onChanged();
            return this;
        }

        private int vid_;

        /**
         * <code>int32 vid = 2;</code>
         *
         * @return The vid.
         */
        @Override
        public int getVid() {
            return vid_;
        }

        /**
         * <code>int32 vid = 2;</code>
         *
         * @param value The vid to set.
         * @return This builder for chaining.
         */
        public Builder setVid(int value) {

            vid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 vid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVid() {

            vid_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as "" to match the message default; like the message field it may hold a String
         * or a ByteString.
         */
        private Object ver_ = "";

        /**
         * <code>string ver = 3;</code>
         *
         * @return The ver.
         */
        @Override
        public String getVer() {
            Object ref = ver_;
            // Same lazy decode-and-cache as the message getter, with the test reversed.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ver_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string ver = 3;</code>
         *
         * @return The bytes for ver.
         */
        @Override
        public ByteString
        getVerBytes() {
            Object ref = ver_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                ver_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string ver = 3;</code>
         *
         * @param value The ver to set.
         * @return This builder for chaining.
         */
        public Builder setVer(
                String value) {
            // Null is rejected with NullPointerException; an empty string is accepted and equals
            // clearing, since "" is never written.
            if (value == null) {
                throw new NullPointerException();
            }

            ver_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string ver = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVer() {

            // Reads the default from the shared default instance, which is "".
            ver_ = getDefaultInstance().getVer();
            onChanged();
            return this;
        }

        /**
         * <code>string ver = 3;</code>
         *
         * @param value The bytes for ver to set.
         * @return This builder for chaining.
         */
        public Builder setVerBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on malformed bytes, so a
            // ByteString stored here always decodes cleanly in getVer.
            checkByteStringIsUtf8(value);

            ver_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String or ByteString storage as ver_, for field 4.
         */
        private Object scenario_ = "";

        /**
         * <code>string scenario = 4;</code>
         *
         * @return The scenario.
         */
        @Override
        public String getScenario() {
            Object ref = scenario_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                scenario_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string scenario = 4;</code>
         *
         * @return The bytes for scenario.
         */
        @Override
        public ByteString
        getScenarioBytes() {
            Object ref = scenario_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                scenario_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string scenario = 4;</code>
         *
         * @param value The scenario to set.
         * @return This builder for chaining.
         */
        public Builder setScenario(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // A String is stored as given; encoding waits until getScenarioBytes or serialisation
            // needs it.
            scenario_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string scenario = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScenario() {

            scenario_ = getDefaultInstance().getScenario();
            onChanged();
            return this;
        }

        /**
         * <code>string scenario = 4;</code>
         *
         * @param value The bytes for scenario to set.
         * @return This builder for chaining.
         */
        public Builder setScenarioBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            scenario_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int, including negative values, is kept; negative values cost ten varint bytes when
         * written.
         */
        private int errorCode_;

        /**
         * <code>int32 errorCode = 5;</code>
         *
         * @return The errorCode.
         */
        @Override
        public int getErrorCode() {
            return errorCode_;
        }

        /**
         * <code>int32 errorCode = 5;</code>
         *
         * @param value The errorCode to set.
         * @return This builder for chaining.
         */
        public Builder setErrorCode(int value) {

            // Setting 0 makes the field disappear from the output and from a later merge into
            // another builder.
            errorCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 errorCode = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearErrorCode() {

            errorCode_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 6 storage, starting as "".
         */
        private Object uid_ = "";

        /**
         * <code>string uid = 6;</code>
         *
         * @return The uid.
         */
        @Override
        public String getUid() {
            Object ref = uid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                uid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string uid = 6;</code>
         *
         * @return The bytes for uid.
         */
        @Override
        public ByteString
        getUidBytes() {
            Object ref = uid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                uid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string uid = 6;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string uid = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {

            // Resets to "", the default instance's value.
            uid_ = getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        /**
         * <code>string uid = 6;</code>
         *
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects malformed UTF-8 before storing, as setVerBytes does.
            checkByteStringIsUtf8(value);

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 7 storage, starting as "".
         */
        private Object userName_ = "";

        /**
         * <code>string userName = 7;</code>
         *
         * @return The userName.
         */
        @Override
        public String getUserName() {
            Object ref = userName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string userName = 7;</code>
         *
         * @return The bytes for userName.
         */
        @Override
        public ByteString
        getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string userName = 7;</code>
         *
         * @param value The userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The value is stored as given, without trimming or length limits.
            userName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string userName = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserName() {

            userName_ = getDefaultInstance().getUserName();
            onChanged();
            return this;
        }

        /**
         * <code>string userName = 7;</code>
         *
         * @param value The bytes for userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            userName_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 8 storage; a full 64-bit value, unlike the int32 vid_.
         */
        private long streamUid_;

        /**
         * <code>int64 streamUid = 8;</code>
         *
         * @return The streamUid.
         */
        @Override
        public long getStreamUid() {
            return streamUid_;
        }

        /**
         * <code>int64 streamUid = 8;</code>
         *
         * @param value The streamUid to set.
         * @return This builder for chaining.
         */
        public Builder setStreamUid(long value) {

            streamUid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 streamUid = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStreamUid() {

            // Zero is the default, so after this the field is not written.
            streamUid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Field 9 storage, starting as "".
         */
        private Object streamSuid_ = "";

        /**
         * <code>string streamSuid = 9;</code>
         *
         * @return The streamSuid.
         */
        @Override
        public String getStreamSuid() {
            Object ref = streamSuid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                streamSuid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string streamSuid = 9;</code>
         *
         * @return The bytes for streamSuid.
         */
        @Override
        public ByteString
        getStreamSuidBytes() {
            Object ref = streamSuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                streamSuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string streamSuid = 9;</code>
         *
         * @param value The streamSuid to set.
         * @return This builder for chaining.
         */
        public Builder setStreamSuid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            streamSuid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string streamSuid = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStreamSuid() {

            streamSuid_ = getDefaultInstance().getStreamSuid();
            onChanged();
            return this;
        }

        /**
         * <code>string streamSuid = 9;</code>
         *
         * @param value The bytes for streamSuid to set.
         * @return This builder for chaining.
         */
        public Builder setStreamSuidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Malformed UTF-8 throws here, before the field changes, so a failed call leaves the
            // old value in place.
            checkByteStringIsUtf8(value);

            streamSuid_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 10 storage, starting as "".
         */
        private Object role_ = "";

        /**
         * <code>string role = 10;</code>
         *
         * @return The role.
         */
        @Override
        public String getRole() {
            Object ref = role_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                role_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string role = 10;</code>
         *
         * @return The bytes for role.
         */
        @Override
        public ByteString
        getRoleBytes() {
            Object ref = role_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                role_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string role = 10;</code>
         *
         * @param value The role to set.
         * @return This builder for chaining.
         */
        public Builder setRole(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            role_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string role = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRole() {

            // Resets to "", which removes field 10 from the output.
            role_ = getDefaultInstance().getRole();
            onChanged();
            return this;
        }

        /**
         * <code>string role = 10;</code>
         *
         * @param value The bytes for role to set.
         * @return This builder for chaining.
         */
        public Builder setRoleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            role_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 11 storage, starting as "".
         */
        private Object streamSid_ = "";

        /**
         * <code>string streamSid = 11;</code>
         *
         * @return The streamSid.
         */
        @Override
        public String getStreamSid() {
            Object ref = streamSid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                streamSid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string streamSid = 11;</code>
         *
         * @return The bytes for streamSid.
         */
        @Override
        public ByteString
        getStreamSidBytes() {
            Object ref = streamSid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                streamSid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string streamSid = 11;</code>
         *
         * @param value The streamSid to set.
         * @return This builder for chaining.
         */
        public Builder setStreamSid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Replaces any cached ByteString form with the new String.
            streamSid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string streamSid = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStreamSid() {

            streamSid_ = getDefaultInstance().getStreamSid();
            onChanged();
            return this;
        }

        /**
         * <code>string streamSid = 11;</code>
         *
         * @param value The bytes for streamSid to set.
         * @return This builder for chaining.
         */
        public Builder setStreamSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            streamSid_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 12 storage, starting as "".
         */
        private Object rtmSid_ = "";

        /**
         * <code>string rtmSid = 12;</code>
         *
         * @return The rtmSid.
         */
        @Override
        public String getRtmSid() {
            Object ref = rtmSid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rtmSid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string rtmSid = 12;</code>
         *
         * @return The bytes for rtmSid.
         */
        @Override
        public ByteString
        getRtmSidBytes() {
            Object ref = rtmSid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                rtmSid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string rtmSid = 12;</code>
         *
         * @param value The rtmSid to set.
         * @return This builder for chaining.
         */
        public Builder setRtmSid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rtmSid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string rtmSid = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRtmSid() {

            rtmSid_ = getDefaultInstance().getRtmSid();
            onChanged();
            return this;
        }

        /**
         * <code>string rtmSid = 12;</code>
         *
         * @param value The bytes for rtmSid to set.
         * @return This builder for chaining.
         */
        public Builder setRtmSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws before assignment on malformed UTF-8.
            checkByteStringIsUtf8(value);

            rtmSid_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 13 storage, starting as "".
         */
        private Object roomId_ = "";

        /**
         * <code>string roomId = 13;</code>
         *
         * @return The roomId.
         */
        @Override
        public String getRoomId() {
            Object ref = roomId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string roomId = 13;</code>
         *
         * @return The bytes for roomId.
         */
        @Override
        public ByteString
        getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                roomId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string roomId = 13;</code>
         *
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string roomId = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {

            // Resets to "", the default instance's value.
            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * <code>string roomId = 13;</code>
         *
         * @param value The bytes for roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 14 storage; zero means absent on the wire.
         */
        private long roomCreateTs_;

        /**
         * <code>int64 roomCreateTs = 14;</code>
         *
         * @return The roomCreateTs.
         */
        @Override
        public long getRoomCreateTs() {
            return roomCreateTs_;
        }

        /**
         * <code>int64 roomCreateTs = 14;</code>
         *
         * @param value The roomCreateTs to set.
         * @return This builder for chaining.
         */
        public Builder setRoomCreateTs(long value) {

            // Any long is accepted; zero is treated exactly like clearRoomCreateTs when written or
            // merged.
            roomCreateTs_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 roomCreateTs = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomCreateTs() {

            roomCreateTs_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown data at once, unlike mergeUnknownFields below, which combines
            // it with what is already held.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // For a field number present in both sets, the values are combined rather than one
            // replacing the other.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:google.protobuf.ApaasUserJoin)
    }

    // @@protoc_insertion_point(class_scope:google.protobuf.ApaasUserJoin)
    private static final ApaasUserJoin DEFAULT_INSTANCE;

    static {
        // Built once with every field at its default. It is shared, compared by reference in
        // toBuilder and the typed mergeFrom, and used as the template for new builders.
        DEFAULT_INSTANCE = new ApaasUserJoin();
    }

    /**
     * Every call returns the same object, so reference comparison with it is meaningful.
     */
    public static ApaasUserJoin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state, so one shared instance serves every thread. Only parsePartialFrom is
     * overridden; AbstractParser supplies the other parse methods on top of it and adds the
     * isInitialized check.
     */
    private static final Parser<ApaasUserJoin>
            PARSER = new AbstractParser<ApaasUserJoin>() {
        @Override
        public ApaasUserJoin parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds a new message, so results from separate parses never share state.
            return new ApaasUserJoin(input, extensionRegistry);
        }
    };

    public static Parser<ApaasUserJoin> parser() {
        // Exposes the same shared parser that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<ApaasUserJoin> getParserForType() {
        // The instance-level way to reach the same static PARSER, for code that only holds a
        // message.
        return PARSER;
    }

    @Override
    public ApaasUserJoin getDefaultInstanceForType() {
        // Returns the shared all-default instance, equal to what getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
