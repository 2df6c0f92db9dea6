// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served), minimal protobuf-java
// 3.x code: the file descriptor of the report messages (proto3, package google.protobuf), built in
// code, with the descriptor and field accessor table of ApaasUserJoin.
package io.agora.agoraeducore.core.internal.report.v2.protobuf;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Builds the report descriptor in code, from a FileDescriptorProto passed to
 * FileDescriptor.buildFrom with no dependencies, while protoc-generated protobuf-java classes
 * parse an embedded serialized descriptor with internalBuildGeneratedFileFrom. Here a validation
 * failure surfaces as ExceptionInInitializerError when the class loads. The accessor table is made
 * the way generated code makes it, from the message descriptor and the fields' camel-case names.
 */
public final class APaasReportV2 {
    private APaasReportV2() {
    }

    static final Descriptors.Descriptor internal_static_google_protobuf_ApaasUserJoin_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_google_protobuf_ApaasUserJoin_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static void field(DescriptorProto.Builder message, String name, int number,
                              FieldDescriptorProto.Type type) {
        message.addField(FieldDescriptorProto.newBuilder()
                .setName(name)
                .setJsonName(name)
                .setNumber(number)
                .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type));
    }

    static {
        DescriptorProto.Builder userJoin = DescriptorProto.newBuilder().setName("ApaasUserJoin");
        field(userJoin, "lts", 1, FieldDescriptorProto.Type.TYPE_INT64);
        field(userJoin, "vid", 2, FieldDescriptorProto.Type.TYPE_INT32);
        field(userJoin, "ver", 3, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "scenario", 4, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "errorCode", 5, FieldDescriptorProto.Type.TYPE_INT32);
        field(userJoin, "uid", 6, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "userName", 7, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "streamUid", 8, FieldDescriptorProto.Type.TYPE_INT64);
        field(userJoin, "streamSuid", 9, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "role", 10, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "streamSid", 11, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "rtmSid", 12, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "roomId", 13, FieldDescriptorProto.Type.TYPE_STRING);
        field(userJoin, "roomCreateTs", 14, FieldDescriptorProto.Type.TYPE_INT64);
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("apaas_report_v2.proto")
                .setPackage("google.protobuf")
                .setSyntax("proto3")
                .setOptions(FileOptions.newBuilder()
                        .setJavaPackage("io.agora.agoraeducore.core.internal.report.v2.protobuf")
                        .setJavaOuterClassname("APaasReportV2")
                        .setJavaMultipleFiles(true))
                .addMessageType(userJoin)
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        internal_static_google_protobuf_ApaasUserJoin_descriptor = descriptor.getMessageTypes().get(0);
        internal_static_google_protobuf_ApaasUserJoin_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_google_protobuf_ApaasUserJoin_descriptor,
                        new String[]{"Lts", "Vid", "Ver", "Scenario", "ErrorCode", "Uid", "UserName",
                                "StreamUid", "StreamSuid", "Role", "StreamSid", "RtmSid", "RoomId",
                                "RoomCreateTs"});
    }
}
