/*
 * Packs an integer kind and two objects into one callback object that implements several
 * single-method interfaces. Each method casts first and second to the types it expects. dispatch
 * and accept switch on kind to choose among playback listener events, sink entries and subtitle
 * sample handling. check, transform, dispatchEvents and createDataSource ignore kind and assume
 * the fields hold their expected types. A mismatched kind or field type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public final class DataSourceFactory implements ListenerEvent,Checker,Transformer,Acceptor,FactoryCreator,LoaderFactory{
    /**
     * Selects the branch in dispatch and accept. The typed constructors fix it to 0 or 2; other
     * values come through the generic constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public DataSourceFactory(EventTime providers,String trackId,long positionUs,long endPositionUs) {
        this.kind=0;
        this.first=providers;
        this.second=trackId;
    }
    public DataSourceFactory(EventTime mediaPeriodHolder,DescriptorExtra mediaConfig,ResourceKey id) {
        this.kind=2;
        this.first=mediaPeriodHolder;
        this.second=mediaConfig;
    }
    public DataSourceFactory(int kind,Object first,Object second) {
        this.kind=kind;
        this.first=first;
        this.second=second;
    }
    @Override
    public void dispatch(Object obj) {
        switch (this.kind) {
            // Kind 0 forwards a name, kind 1 an update, and any other kind, including 2, a video
            // format change, each with first as the event time.
            case 0:
                String type=(String)second;
                ((PlaybackListener) obj).setAudioDecoderName((EventTime)first, type);
                break;
            case 1:
                MediaLoadInfo update=(MediaLoadInfo)second;
                ((PlaybackListener)obj).onUpdate((EventTime)first, update);
                break;
            default:
                DescriptorExtra mediaConfig=(DescriptorExtra)second;
                ((PlaybackListener)obj).onVideoInputFormatChanged((EventTime)first, mediaConfig);
                break;
        }
    }
    @Override
    public void accept(Object mediaDescription) {
        switch (this.kind) {
            // Only kind 5 reaches the sink; every other kind treats the argument as a subtitle
            // sample.
            case 5:
                Entry entry=(Entry)first;
                MediaLoadInfo update=(MediaLoadInfo)second;
                ((Sink) mediaDescription).onEntry(entry.key,entry.value,update);
                break;
            default:
                SubtitleSamples mediaSubtitleTrack=(SubtitleSamples)first;
                AtomicLong atomicLong=(AtomicLong)second;
                Sample sample=(Sample)mediaDescription;
                Measurement cue=new Measurement(sample.startTime, ComposeEmpty.combine(sample.content,sample.duration));
                mediaSubtitleTrack.items.add(cue);
                long d2=sample.endTime;
                // -9223372036854775807L marks an unset time.
                if (d2 != -9223372036854775807L) {
                    // Keeps the largest end time seen: starting unset, end times 5000 then 3000
                    // leave 5000.
                    atomicLong.set(atomicLong.get()==-9223372036854775807L ? d2 : Math.max(atomicLong.get(),d2));
                }
                long j2=mediaSubtitleTrack.startTime;
                // Emits the cue when the track has no start time, or when the sample ends at or
                // after that start.
                if(j2 ==-9223372036854775807L || d2 >= j2){
                    mediaSubtitleTrack.emit(cue);
                    break;
                }
                break;
        }
    }
    @Override
    public boolean check() {
        Producer player=(Producer)first;
        Progress progress=(Progress)second;
        if (!player.finished) {
            player.refresh();
            long position=progress.position=Progress.update(player.clock,progress.position);
            // finished becomes true once advanceTo reports false; after that, later calls skip the
            // refresh and just return true.
            player.finished=!player.advanceTo(player.target,position+progress.offset);
        }
        return player.finished;
    }
    @Override
    public int transform(Object obj) {
        Context context=(Context)this.first;
        DescriptorExtra config=(DescriptorExtra)this.second;
        CodecInfo codecInfo=(CodecInfo)obj;
        String name=codecInfo.mimeType;
        // A codec matches on the format's MIME type or its alternate one. It yields 1 only if it
        // also supports the format and is compatible with it, and 0 otherwise.
        if (name.equals(config.sampleMimeType) || name.equals(Names.alternateMimeType(config))) {
            return (codecInfo.supports(context, config, false) && codecInfo.isCompatible(config)) ? 1:0;
        }
        return 0;
    }
    @Override
    public void dispatchEvents(Object obj, sj0 eventFlags) {
        PlayerNotifier object=(PlayerNotifier)first;
        FragmentManagerHost host=(FragmentManagerHost)second;
        TypedHolder event=new TypedHolder(eventFlags,object.flags);
        ((PlaybackListener)obj).onLoadCompleted(host,event);
    }

    @Override
    public DataSource createDataSource() {
        NovaPlayerActivity activity = (NovaPlayerActivity) this.first;
        Episode episode = (Episode) this.second;
        VideoLibrary videoLibrary = activity.library;
        if (videoLibrary == null) {
            // A missing library stops creation here; throw null makes sure nothing continues even
            // if the helper returns.
            Checks.throwUninitialized("library");
            throw null;
        }
        ArrayList sources = videoLibrary.getSources();
        ListBuilderTen client = new ListBuilderTen(10);
        return new MediaDataSource(activity, sources, episode, client);
    }
}
