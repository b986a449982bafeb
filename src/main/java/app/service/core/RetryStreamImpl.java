/*
 * Supplies the channel-specific parts of a retrying stream: each attempt's substream and
 * membership in the channel's shared pending-stream set. Construction pulls the buffer meter,
 * buffer limits and executors from the stream factory's fragment. newSubstream gives every attempt
 * its own call options with that attempt's tracer factory appended, while addPendingOrGetStatus
 * and removeFromPending coordinate with shutdown under the set's lock.
 */
package app.service.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import rpc.CallContext;
import rpc.CallMetadata;
import rpc.CallStatus;
import rpc.RpcMethod;

public final class RetryStreamImpl<ReqT> extends RetryStream<ReqT> {
    public final ChannelImpl.StreamFactory streamFactory;
    public final RpcMethod methodDescriptor;
    public final io.grpc.b_2 callOptions;
    public final CallContext context;

    public RetryStreamImpl(ChannelImpl.StreamFactory streamFactory, RpcMethod methodDescriptor, CallMetadata headers,
            io.grpc.b_2 callOptions, RetryPolicy retryPolicy,
            BookProfitFormatWatcher bookProfitFormatWatcher, RetryStream.Throttle throttle,
            CallContext context) {
        // The executor is the options' b value when that is non-null, otherwise the fragment's
        // executor.
        super(methodDescriptor, headers, streamFactory.fragment.bufferMeter,
                streamFactory.fragment.perRpcBufferLimit, streamFactory.fragment.channelBufferLimit,
                callOptions.b == null ? streamFactory.fragment.executor : callOptions.b,
                streamFactory.fragment.transportFactory.getScheduledExecutor(), retryPolicy, bookProfitFormatWatcher,
                throttle);
        this.streamFactory = streamFactory;
        this.methodDescriptor = methodDescriptor;
        this.callOptions = callOptions;
        this.context = context;
    }

    @Override
    public final ClientStream newSubstream(CallMetadata headers, RetryStream.BufferTracerFactory tracerFactory,
            int previousAttempts, boolean transparentRetry) {
        io.grpc.b_2 currentOptions = this.callOptions;
        currentOptions.getClass();
        // Capacity is the existing list size plus one for the appended tracer factory; the copy
        // leaves the shared callOptions untouched, and the new options get an unmodifiable list.
        ArrayList arrayList = new ArrayList(currentOptions.g.size() + 1);
        arrayList.addAll(currentOptions.g);
        arrayList.add(tracerFactory);
        io.grpc.b_2.a_2 builder = io.grpc.b_2.b(currentOptions);
        builder.g = Collections.unmodifiableList(arrayList);
        final io.grpc.b_2 newOptions = new io.grpc.b_2(builder);
        io.grpc.c_2[] tracers = BookProfitInputWatcher.createTracers(newOptions, headers, previousAttempts,
                transparentRetry);
        final UserRepository invalidateQueryOnRepoTables2 = new UserRepository(this.methodDescriptor, headers,
                newOptions);
        ClientStreamHandle clientStreamHandle = this.streamFactory.getHandle(invalidateQueryOnRepoTables2);
        CallContext workFdInvestActivity = this.context;
        // The stream is created with this call's context attached, and detach in finally restores
        // the previous context even if newStream throws.
        CallContext previous = workFdInvestActivity.attach();
        try {
            return clientStreamHandle.newStream(this.methodDescriptor, headers, newOptions, tracers);
        } finally {
            workFdInvestActivity.detach(previous);
        }
    }

    @Override
    public final void removeFromPending() {
        ChannelImpl.PendingStreams workfdinvestinitactivity = this.streamFactory.fragment.pendingStreams;
        CallStatus workFdInvestStatus = null;
        synchronized (workfdinvestinitactivity.lock) {
            workfdinvestinitactivity.streams.remove(this);
            // Only when the last pending stream leaves is the recorded status read and the set
            // replaced; the status is null unless one was recorded.
            if (workfdinvestinitactivity.streams.isEmpty()) {
                workFdInvestStatus = workfdinvestinitactivity.status;
                workfdinvestinitactivity.streams = new HashSet();
            }
        }
        // Shutdown runs outside the lock, and only after the last pending stream is gone with a
        // status set.
        if (workFdInvestStatus != null) {
            workfdinvestinitactivity.fragment.streamCanceller.shutdown(workFdInvestStatus);
        }
    }

    @Override
    public final CallStatus addPendingOrGetStatus() {
        ChannelImpl.PendingStreams workfdinvestinitactivity = this.streamFactory.fragment.pendingStreams;
        synchronized (workfdinvestinitactivity.lock) {
            CallStatus workFdInvestStatus = workfdinvestinitactivity.status;
            // With no status recorded the stream joins the set and null is returned; otherwise the
            // status is returned and the stream is not added.
            if (workFdInvestStatus == null) {
                workfdinvestinitactivity.streams.add(this);
                workFdInvestStatus = null;
            }
            return workFdInvestStatus;
        }
    }
}
