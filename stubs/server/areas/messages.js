// Messages area: chat file uploads in chunks (sc_new_message, app/fileUpload), the stored files served
// over HTTP at ./uploads/<name>, and chunked downloads (app/fileDownload).
'use strict';

const path = require('path');

const CHUNK_SIZE = 64 * 1024;
const CHAT_FILE_TYPES = ['1', '2', '3', '6'];

module.exports = (ctx) => {
    const { app, state } = ctx;
    const partial = new Map(); // "<from>/<id>" -> Buffer received so far

    function storedName(name) {
        return path.basename(String(name || '')).replace(/[^A-Za-z0-9._-]/g, '_');
    }

    function withoutBuffer(data) {
        const copy = Object.assign({}, data);
        delete copy.buffer;
        return copy;
    }

    app.get('/uploads/:name', (req, res) => {
        const file = state.files.get(storedName(req.params.name));
        if (!file) {
            res.status(404).end();
            return;
        }
        res.set('Content-Type', 'application/octet-stream');
        res.send(file);
    });

    ctx.onConnection((socket, sender) => {
        // The upload starts once the server has the message: the object comes back unchanged.
        socket.on('sc_new_message', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me || !data.id) return;
            partial.delete(me._id + '/' + data.id);
            socket.emit('sc_new_message', Object.assign(withoutBuffer(data), { err: 0 }));
        });

        // One chunk: "buffer" ends at UploadedSize. The answer asks for the next one; after FileEnd it
        // carries the path the file is served at as "filename".
        socket.on('app/fileUpload', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me || !data.id || !CHAT_FILE_TYPES.includes(String(data.type))) return;
            const key = me._id + '/' + data.id;
            const chunk = Buffer.isBuffer(data.buffer) ? data.buffer : Buffer.alloc(0);
            const end = Number(data.UploadedSize) || 0;
            const start = end - chunk.length;
            const have = partial.get(key) || Buffer.alloc(0);
            if (start > have.length || start < 0) {
                socket.emit('app/fileUpload', Object.assign(withoutBuffer(data), { err: 1, UploadedSize: have.length }));
                return;
            }
            const joined = Buffer.concat([have.subarray(0, start), chunk]);
            const answer = Object.assign(withoutBuffer(data), { err: 0 });
            if (Number(data.FileEnd) === 1) {
                partial.delete(key);
                const name = storedName(data.filename || data.ImageName || data.id);
                state.files.set(name, joined);
                answer.filename = './uploads/' + name;
            } else {
                partial.set(key, joined);
            }
            socket.emit('app/fileUpload', answer);
        });

        // A download in chunks: ImageName names the stored file, start is the offset wanted. The app ends the
        // download itself once start plus the chunk reaches filesize.
        socket.on('app/fileDownload', (data) => {
            data = data || {};
            const me = sender();
            if (!me) return;
            const file = state.files.get(storedName(data.ImageName));
            if (!file) {
                socket.emit('app/fileDownload', Object.assign({}, data, { err: 1 }));
                return;
            }
            const start = Math.max(0, Number(data.start) || 0);
            const chunk = file.subarray(start, Math.min(start + CHUNK_SIZE, file.length));
            socket.emit('app/fileDownload', Object.assign({}, data, {
                err: 0,
                start: start,
                filesize: file.length,
                bytesRead: chunk.length,
                bufferData: chunk
            }));
        });
    });
};
